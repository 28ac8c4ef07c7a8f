package tasks;

public final class TaskCompletionSource<TResult>
{

  /**
   * The task is exposed directly; complete it through the methods below.
   */
  public final TaskImpl task = new TaskImpl<>();

  public final void setException(Exception exception) {
    task.setException(exception);
  }

  public final void setResult(TResult result) {
    task.setResult(result);
  }

  // Completes the task with the exception unless it is already complete
  public final void trySetException(Exception exception) {
    TaskImpl taskImpl = task;
    com.google.android.gms.common.internal.u52f.ՠ(exception, "Exception must not be null");
    Object lock = taskImpl.lock;
    synchronized (lock) {
      // A second completion is ignored silently rather than thrown.
      if (taskImpl.complete) {
        return;
      }
      taskImpl.complete = true;
      taskImpl.exception = exception;
    }
    // Listeners run outside the lock, so callbacks that touch the task cannot deadlock on it.
    taskImpl.listenerQueue.processQueue(taskImpl);
  }

  // Completes the task with the result unless it is already complete
  public final void trySetResult(Object result) {
    TaskImpl taskImpl = task;
    Object lock = taskImpl.lock;
    synchronized (lock) {
      if (taskImpl.complete) {
        return;
      }
      taskImpl.complete = true;
      taskImpl.result = result;
    }
    taskImpl.listenerQueue.processQueue(taskImpl);
  }
}
