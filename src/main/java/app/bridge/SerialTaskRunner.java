/*
 * Runs submitted callables one after another on a given executor. Each submission is chained onto
 * the current tail task under a lock, and the tail is then replaced, so work runs in submission
 * order.
 */
package app.bridge;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class SerialTaskRunner {
    public final Executor executor;
    /**
     * Set to true by a task queued on the executor in the constructor, so only the thread that ran
     * that task sees true.
     */
    public final ThreadLocal<Boolean> inTask = new ThreadLocal<>();
    public final Object lock = new Object();
    /**
     * Begins as the value M4.u58f.ԫ returns for null; each submission replaces it.
     */
    public M4.u52f<Void> tail = M4.u58f.ԫ(null);

    public SerialTaskRunner(Executor executor2) {
        this.executor = executor2;
        executor2.execute(new Runnable() {
            @Override
            public final void run() {
                SerialTaskRunner.this.inTask.set(true);
            }
        });
    }

    public final <T> M4.u52f<T> submit(Callable<T> callable) {
        M4.u52f continueWith;
        // Reading and replacing tail together under the lock keeps two concurrent submissions from
        // chaining onto the same tail.
        synchronized (this.lock) {
            continueWith = this.tail.ԭ(this.executor, new CallbackDispatcher(0, callable));
            // The next submission waits on this continuation of the returned task, not on the task
            // itself.
            this.tail = continueWith.ԭ(this.executor, new AppUtils());
        }
        return continueWith;
    }

    public final <T> M4.u52f<T> submitChained(Callable<M4.u52f<T>> callable) {
        M4.u52f continueWithTask;
        synchronized (this.lock) {
            // Same chaining as submit, but through Ԯ, for a callable that itself returns a task.
            continueWithTask = this.tail.Ԯ(this.executor, new CallbackDispatcher(0, callable));
            this.tail = continueWithTask.ԭ(this.executor, new AppUtils());
        }
        return continueWithTask;
    }
}
