/*
 * Runs tasks on one static pool named "wtc", which is built when the class loads with a fixed
 * sizing strategy and a common task type. Each execute or submit call first makes sure the
 * caller's task type is registered, adding it lazily from the interface's values. It then passes
 * the task, its type name and both contexts to that shared pool.
 */
package kd.bos.ext.hrwtc.thread;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import kd.bos.context.OperationContext;
import kd.bos.context.RequestContext;
import kd.bos.unifiedthreadpool.api.ThreadExecutorService;
import kd.bos.unifiedthreadpool.api.ThreadPoolFactory;
import kd.bos.unifiedthreadpool.api.ThreadPoolStrategy;
import kd.bos.unifiedthreadpool.api.ThreadPoolStrategyFactory;
import kd.bos.unifiedthreadpool.policy.AbortPolicy;
import kd.bos.unifiedthreadpool.tasktype.Priority;
import kd.bos.unifiedthreadpool.tasktype.TaskType;

public class WTCThreadExecutorService {
    
    
	private final static ThreadExecutorService SERVICE = ThreadPoolFactory.create("wtc", "wtc-threadpool", getDefaultThreadPoolStrategy());
	
	
	/**
	 * The pool grows from 2 to 20 threads plus 4 overflow threads, and idle threads are kept for
	 * one minute. Tasks the pool cannot accept are rejected through AbortPolicy.
	 */
	private static ThreadPoolStrategy getDefaultThreadPoolStrategy() {
		// 初始化线程池策略
		ThreadPoolStrategy strategy = ThreadPoolStrategyFactory.create();
		// 可选设置项，线程池最小、最大、溢出线程个数及空闲分钟数
		strategy.setMinThreadNum(2).setMaxThreadNum(20).setOverflowThreadNum(4).setThreadIdeMinutes(1);
		// 可选设置项，线程池拒绝策略
		strategy.setRejectedExecutionHandler(new AbortPolicy());
		// 注册一个通用任务类型
		TaskType commontask = new TaskType("wtc.commontask", Priority.FIVE);
		strategy.register(commontask);
		return strategy;
	}
	
	
    /**
     * Uses double-checked registration: the unlocked lookup keeps already-registered types off the
     * lock. The second lookup inside the lock stops two threads holding the same task type object
     * from adding it twice.
     */
    private final static ThreadExecutorService get(IWTCUnifiedTaskType taskTypeEnum)
    {
        TaskType taskType = getTaskType(taskTypeEnum);
      if (taskType == null) {
        synchronized (taskTypeEnum)
        {
          taskType = getTaskType(taskTypeEnum);
          if (taskType == null) {
            taskType =
              new TaskType(taskTypeEnum.getName(), taskTypeEnum.getPriority(), taskTypeEnum.getThreadLimitedModel(),
                taskTypeEnum.getThreadLimitedValue(), taskTypeEnum.getTaskQueueMaxSize());
            SERVICE.addTaskType(taskType);
          }
        }
      }
      return SERVICE;
    }
    
    
    /**
     * Looks the type up by name only, so two task types sharing a name map to one registration.
     */
    private static TaskType getTaskType(IWTCUnifiedTaskType taskTypeEnum) {
        TaskType taskType = null;
      try
      {
        taskType = SERVICE.getTaskType(taskTypeEnum.getName());
      }
      // 查询不到任务类型时按未注册处理，返回 null
      catch (NullPointerException e) {}
    
      return taskType;
    }
    
    
    /**
     * Gives back no handle, so the caller cannot see the task's result or failure; use submit for
     * that.
     */
    public static void execute(Runnable runnable, IWTCUnifiedTaskType taskTypeEnum, RequestContext requestContext,
            OperationContext operationContext) {
      get(taskTypeEnum).execute(runnable, taskTypeEnum.getName(), requestContext, operationContext);
    }
    
    
    /**
     * Returns the pool's Future so the caller can wait for or cancel the Callable.
     */
    public static <T> Future<T> submit(Callable<T> callable, IWTCUnifiedTaskType taskTypeEnum, RequestContext requestContext,
            OperationContext operationContext) {
      return get(taskTypeEnum).submit(callable, taskTypeEnum.getName(), requestContext, operationContext);
    }

}
