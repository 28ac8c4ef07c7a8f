/*
 * Counts outcomes from a fixed number of tasks and settles taskSource once all have reported. Each
 * callback updates its counter and then runs checkCompletion while holding lock. This keeps the
 * counts consistent at the moment of the final decision.
 */
package tasks;

import java.util.concurrent.ExecutionException;

public final class CompositeTaskTracker<T> implements OnSuccessListener, OnFailureListener,
  OnCanceledListener {
  public final Object lock = new Object();
  public final int taskCount;
  public final TaskImpl taskSource;
  public int successCount;
  public int failureCount;
  public int cancelCount;
  public Exception lastFailure;
  public boolean cancelled;

  public CompositeTaskTracker(int taskCount, TaskImpl taskSource) {
    this.taskCount = taskCount;
    this.taskSource = taskSource;
  }

  @Override
  public final void onSuccess(Object result) {
    synchronized (lock) {
      successCount++;
      checkCompletion();
    }
  }

  // Completes the combined task once every underlying task has finished
  public final void checkCompletion() {
    // The decision fires only when the sum exactly equals taskCount. Failure beats cancellation,
    // and cancellation beats success. For example, with taskCount 3, one success, one cancel and
    // one failure give a sum of 3. The result is then an ExecutionException saying "1 out of 3"
    // failed, which carries only the most recent failure.
    if (successCount + failureCount + cancelCount == taskCount) {
      if (lastFailure != null) {
        taskSource.setException(
          new ExecutionException(failureCount + " out of " + taskCount + " underlying tasks "
            + "failed", lastFailure));
      } else if (cancelled) {
        taskSource.setCanceled();
      } else {
        taskSource.setResult(null);
      }
    }
  }

  @Override
  public final void onCanceled() {
    synchronized (lock) {
      cancelCount++;
      cancelled = true;
      checkCompletion();
    }
  }

  @Override
  public final void onFailure(Exception exception) {
    synchronized (lock) {
      failureCount++;
      lastFailure = exception;
      checkCompletion();
    }
  }
}
