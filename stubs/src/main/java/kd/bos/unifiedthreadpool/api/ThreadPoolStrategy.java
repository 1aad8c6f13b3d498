// Stand-in for the host platform's class.
package kd.bos.unifiedthreadpool.api;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RejectedExecutionHandler;

import kd.bos.unifiedthreadpool.tasktype.TaskType;

public class ThreadPoolStrategy {
    int maxThreadNum;
    RejectedExecutionHandler handler;
    final List<TaskType> taskTypes = new ArrayList<>();

    public ThreadPoolStrategy setMinThreadNum(int number) {
        return this;
    }

    public ThreadPoolStrategy setMaxThreadNum(int number) {
        maxThreadNum = number;
        return this;
    }

    public ThreadPoolStrategy setOverflowThreadNum(int number) {
        return this;
    }

    public ThreadPoolStrategy setThreadIdeMinutes(int minutes) {
        return this;
    }

    public void setRejectedExecutionHandler(RejectedExecutionHandler handler) {
        this.handler = handler;
    }

    public void register(TaskType taskType) {
        taskTypes.add(taskType);
    }
}
