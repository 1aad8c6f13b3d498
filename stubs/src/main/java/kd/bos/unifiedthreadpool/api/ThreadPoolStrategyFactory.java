// Stand-in for the host platform's class.
package kd.bos.unifiedthreadpool.api;

public class ThreadPoolStrategyFactory {
    public static ThreadPoolStrategy create() {
        return new ThreadPoolStrategy();
    }
}
