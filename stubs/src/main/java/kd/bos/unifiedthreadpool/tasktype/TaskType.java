// Stand-in for the host platform's class.
package kd.bos.unifiedthreadpool.tasktype;

public class TaskType {
    public final String name;
    public final Integer threadLimitedValue;
    public final int taskQueueMaxSize;

    public TaskType(String name, Priority priority) {
        this(name, priority, ThreadLimitedModel.NUMBER, null, Integer.MAX_VALUE);
    }

    public TaskType(String name, Priority priority, ThreadLimitedModel model, Integer threadLimitedValue,
            int taskQueueMaxSize) {
        this.name = name;
        this.threadLimitedValue = threadLimitedValue;
        this.taskQueueMaxSize = taskQueueMaxSize;
    }
}
