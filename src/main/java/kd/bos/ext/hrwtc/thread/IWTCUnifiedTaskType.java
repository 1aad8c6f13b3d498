/*
 * Describes a task type for the shared pool: implementers must supply a name and a thread limit
 * value, while priority, limiting model and queue size have defaults.
 */
package kd.bos.ext.hrwtc.thread;

import kd.bos.unifiedthreadpool.tasktype.Priority;
import kd.bos.unifiedthreadpool.tasktype.ThreadLimitedModel;

public interface IWTCUnifiedTaskType {
    public String getName();
    
    default public Priority getPriority() {
        return Priority.FIVE;
      }
    
    default public ThreadLimitedModel getThreadLimitedModel() {
        return ThreadLimitedModel.NUMBER;
      }
    public int getThreadLimitedValue();
    
    default public int getTaskQueueMaxSize() {
        return 1000;
    }
}
