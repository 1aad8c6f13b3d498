// Stand-in for the host platform's class.
package kd.bos.unifiedthreadpool.policy;

import java.util.concurrent.ThreadPoolExecutor;

public class AbortPolicy extends ThreadPoolExecutor.AbortPolicy {
}
