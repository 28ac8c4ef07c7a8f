/*
 * Delivers a cancellation notice to one listener through its executor, but only when the
 * dispatched task is canceled and the listener has not been cleared.
 */
package tasks;

import app.hero.tab.ViewTaskRunnable;

import java.util.concurrent.Executor;

public final class CancelListenerDispatcher implements DispatchableListener {

  public final Object lock = new Object();
  public final Executor executor;
  public OnCanceledListener cancelListener;

  public CancelListenerDispatcher(Executor executor,
                                  OnCanceledListener cancelListener) {
    this.executor = executor;
    this.cancelListener = cancelListener;
  }

  @Override
  public final void clear() {
    synchronized (lock) {
      cancelListener = null;
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void dispatch(Task task) {
    if (!task.isCanceled()) {
      return;
    }
    // The null check shares the lock with clear(), so a listener cleared before this point is
    // skipped. The runnable is posted after the lock is released.
    synchronized (lock) {
      if (cancelListener == null) {
        return;
      }
    }
    executor.execute(new ViewTaskRunnable(1, this));
  }
}
