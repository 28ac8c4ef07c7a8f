/*
 * Delivers a failed task to one failure listener through its executor. Successful or canceled
 * tasks are ignored, as is a listener already nulled by clear().
 */
package tasks;

import failure.FailureRunnable;

import java.util.concurrent.Executor;

public final class FailureListenerDispatcher implements DispatchableListener {

  public final Object lock = new Object();
  public final Executor executor;
  public OnFailureListener failureListener;

  public FailureListenerDispatcher(Executor executor,
                                   OnFailureListener failureListener) {
    this.executor = executor;
    this.failureListener = failureListener;
  }

  @Override
  public final void clear() {
    synchronized (lock) {
      failureListener = null;
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void dispatch(Task task) {
    // A task that is neither successful nor canceled counts as failed, and only that case goes on
    // to the listener check.
    if (task.isSuccessful() || task.isCanceled()) {
      return;
    }
    synchronized (lock) {
      if (failureListener == null) {
        return;
      }
    }
    executor.execute(new FailureRunnable(this, task));
  }
}
