/*
 * Passes any finished task to one completion listener on its executor, unless clear() has nulled
 * that listener first.
 */
package tasks;

import completion.CompleteRunnable;

import java.util.concurrent.Executor;

public final class CompleteListenerDispatcher implements DispatchableListener {

  public final Object lock = new Object();
  public final Executor executor;
  public OnCompleteListener completeListener;

  public CompleteListenerDispatcher(Executor executor,
                                    OnCompleteListener completeListener) {
    this.executor = executor;
    this.completeListener = completeListener;
  }

  @Override
  public final void clear() {
    synchronized (lock) {
      completeListener = null;
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void dispatch(Task task) {
    // There is no outcome check: success, failure and cancellation all reach the listener. Only a
    // listener nulled under the shared lock is skipped.
    synchronized (lock) {
      if (completeListener == null) {
        return;
      }
    }
    executor.execute(new CompleteRunnable(this, 4, task));
  }
}
