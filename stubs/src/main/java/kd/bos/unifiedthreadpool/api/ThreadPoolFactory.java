// Stand-in for the host platform's class.
package kd.bos.unifiedthreadpool.api;

public class ThreadPoolFactory {
    public static ThreadExecutorService create(String name, String description, ThreadPoolStrategy strategy) {
        return new ThreadExecutorService(strategy);
    }
}
