// Stand-in for the host platform's class.
package kd.bos.unifiedthreadpool.api;

import java.util.Map;
import java.util.concurrent.*;

import kd.bos.context.OperationContext;
import kd.bos.context.RequestContext;
import kd.bos.unifiedthreadpool.tasktype.TaskType;

public class ThreadExecutorService {
    private final ThreadPoolStrategy strategy;
    private final Map<String, TaskType> taskTypes = new ConcurrentHashMap<>();
    private final Map<String, ThreadPoolExecutor> pools = new ConcurrentHashMap<>();

    ThreadExecutorService(ThreadPoolStrategy strategy) {
        this.strategy = strategy;
        strategy.taskTypes.forEach(this::addTaskType);
    }

    public void addTaskType(TaskType taskType) {
        taskTypes.computeIfAbsent(taskType.name, name -> {
            Integer limit = taskType.threadLimitedValue;
            int threads = limit == null ? strategy.maxThreadNum : limit;
            pools.put(name, new ThreadPoolExecutor(threads, threads, 0, TimeUnit.MINUTES,
                    new LinkedBlockingQueue<>(taskType.taskQueueMaxSize), runnable -> {
                Thread thread = new Thread(runnable);
                thread.setDaemon(true);
                return thread;
            }, strategy.handler));
            return taskType;
        });
    }

    public TaskType getTaskType(String name) {
        return taskTypes.get(name);
    }

    public void execute(Runnable runnable, String taskTypeName, RequestContext requestContext,
            OperationContext operationContext) {
        pools.get(taskTypeName).execute(runnable);
    }

    public <T> Future<T> submit(Callable<T> callable, String taskTypeName, RequestContext requestContext,
            OperationContext operationContext) {
        return pools.get(taskTypeName).submit(callable);
    }
}
