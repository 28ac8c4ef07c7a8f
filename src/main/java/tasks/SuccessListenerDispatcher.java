/*
 * Delivers a successful task to one success listener through its executor. Failed or canceled
 * tasks are skipped, as is a listener cleared earlier.
 */
package tasks;

import java.util.concurrent.Executor;

public final class SuccessListenerDispatcher implements DispatchableListener {

  public final Object lock = new Object();
  public final Executor executor;
  public OnSuccessListener successListener;

  public SuccessListenerDispatcher(Executor executor,
                                   OnSuccessListener successListener) {
    this.executor = executor;
    this.successListener = successListener;
  }

  @Override
  public final void clear() {
    synchronized (lock) {
      successListener = null;
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void dispatch(Task task) {
    // Only successful tasks pass this check; failures and cancellations return without touching
    // the lock.
    if (!task.isSuccessful()) {
      return;
    }
    synchronized (lock) {
      if (successListener == null) {
        return;
      }
    }
    executor.execute(new SuccessRunnable(this, 0, task));
  }
}
