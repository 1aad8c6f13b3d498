// Stand-in for the host platform's class.
package kd.bos.unifiedthreadpool.tasktype;

public enum Priority {
    FIVE
}
