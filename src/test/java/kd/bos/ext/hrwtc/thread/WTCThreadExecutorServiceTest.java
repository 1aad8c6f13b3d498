/*
 * Runs execute and submit through task types that each allow one thread and one queued task,
 * expecting tasks to run, results to come back, and a third waiting task to be refused except
 * under the common name.
 */
package kd.bos.ext.hrwtc.thread;

import static java.util.concurrent.TimeUnit.SECONDS;
import static kd.bos.ext.hrwtc.thread.WTCThreadExecutorService.*;
import static org.junit.Assert.*;

import java.util.concurrent.*;
import org.junit.Test;

public class WTCThreadExecutorServiceTest {
    enum Type implements IWTCUnifiedTaskType {
        EXECUTE, SUBMIT, FULL, COMMON;

        /**
         * COMMON is named "wtc.commontask"; each other constant gives "test." plus its own name,
         * e.g. "test.FULL".
         */
        public String getName() { return this == COMMON ? "wtc.commontask" : "test." + this; }
        public int getThreadLimitedValue() { return 1; }
        public int getTaskQueueMaxSize() { return 1; }
    }

    private static void submitThreeWaitingTasks(Type type) {
        for (int i = 0; i < 3; i++) {
            // No one counts the fresh latch down, so each task blocks for one second and returns
            // false. It has to be a Callable because await throws a checked exception.
            submit(() -> new CountDownLatch(1).await(1, SECONDS), type, null, null);
        }
    }

    @Test
    public void executeRunsTheTask() throws Exception {
        CountDownLatch ran = new CountDownLatch(1);
        execute(ran::countDown, Type.EXECUTE, null, null);
        // The five-second bound makes a task that never runs fail the test instead of hanging it.
        assertTrue(ran.await(5, SECONDS));
    }

    @Test
    public void submitHandsBackTheResult() throws Exception {
        assertEquals("done", submit(() -> "done", Type.SUBMIT, null, null).get());
    }

    @Test(expected = RejectedExecutionException.class)
    public void fullTypeRefusesTheNextTask() {
        submitThreeWaitingTasks(Type.FULL);
    }

    @Test
    public void commonTaskNameRunsOnTheCommonTypeNotItsOwnLimits() {
        submitThreeWaitingTasks(Type.COMMON);
    }
}
