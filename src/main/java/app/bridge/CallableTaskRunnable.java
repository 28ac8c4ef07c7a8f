/*
 * Adapts a callable that returns a task into a Runnable. run invokes the callable, then attaches a
 * continuation to the returned task that copies the task's result or exception into the completion
 * source. One source thus reports the outcome of both the call and the task.
 */
package app.bridge;

import java.util.concurrent.Callable;

import tasks.Continuation;
import tasks.Task;
import tasks.TaskCompletionSource;

// Runs the callable and forwards the outcome of the task it returns to the completion source.
public final class CallableTaskRunnable implements Runnable {
    public final Callable callable;
    public final TaskCompletionSource listener;

    public CallableTaskRunnable(TaskCallable taskCallable, TaskCompletionSource taskCompletionSource) {
        this.callable = taskCallable;
        this.listener = taskCompletionSource;
    }

    @Override
    public final void run() {
        try {
            ((Task) this.callable.call()).continueWith(new Continuation() {
                @Override
                public final Object continueWith(Task task) {
                    boolean z10 = task.isSuccessful();
                    CallableTaskRunnable callableTaskRunnable = CallableTaskRunnable.this;
                    if (z10) {
                        callableTaskRunnable.listener.setResult(task.getResult());
                    } else {
                        callableTaskRunnable.listener.setException(task.getException());
                    }
                    return null;
                }
            });
        } catch (Exception e10) {
            // A throw from call, or a failed cast of its return value, fails the source here,
            // since there is no task to attach a continuation to.
            this.listener.setException(e10);
        }
    }
}
