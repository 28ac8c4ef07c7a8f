/*
 * Blocks the calling thread until a task completes or four seconds pass, then turns the task's
 * state into a returned value or an exception.
 */
package app.bridge;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import tasks.Task;

public final class TaskAwaiter {
    /**
     * Runs the latch countdown on its own background thread, so release does not depend on a
     * thread the caller might be blocking.
     */
    public static final ExecutorService continuationExecutor = BackgroundExecutors.newBackgroundExecutor("awaitEvenIfOnMainThread task continuation executor");

    // Waits at most four seconds for the task, also when called on the main thread.
    public static <T> T await(Task<T> task) throws InterruptedException, TimeoutException {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        task.continueWith(continuationExecutor, new CallbackAdapter(0, countDownLatch));
        // The outcome of this wait is ignored: success returns the result, cancel and failure
        // throw, and a task still pending means the time ran out.
        countDownLatch.await(4, TimeUnit.SECONDS);
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        } else if (task.isComplete()) {
            throw new IllegalStateException(task.getException());
        } else {
            throw new TimeoutException();
        }
    }

}
