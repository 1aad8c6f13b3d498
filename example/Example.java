/*
 * Parses two integers from the arguments, prints their sum from a task and their product from a
 * submitted task's result, both under one task type limited to one thread.
 */
import kd.bos.ext.hrwtc.thread.*;

public class Example {
    enum Arithmetic implements IWTCUnifiedTaskType {
        TASKS;

        public String getName() { return "example.arithmetic"; }
        public int getThreadLimitedValue() { return 1; }
    }

    public static void main(String[] args) throws Exception {
        // Needs at least two integer arguments; otherwise parsing throws
        // ArrayIndexOutOfBoundsException or NumberFormatException before any task is queued.
        int a = Integer.parseInt(args[0]), b = Integer.parseInt(args[1]);
        WTCThreadExecutorService.execute(() -> System.out.println(a + " + " + b + " = " + (a + b)), Arithmetic.TASKS, null, null);
        // One thread: the product comes after the sum is printed.
        System.out.println(a + " * " + b + " = " + WTCThreadExecutorService.submit(() -> a * b, Arithmetic.TASKS, null, null).get());
    }
}
