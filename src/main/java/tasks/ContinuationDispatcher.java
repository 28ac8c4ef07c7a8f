/*
 * Holds a continuation and the task source it feeds. On dispatch it always posts a runnable
 * carrying itself and the finished task to the executor, regardless of that task's outcome.
 */
package tasks;

import dispatch.DispatchRunnable;

import java.util.concurrent.Executor;

public final class ContinuationDispatcher implements DispatchableListener {

  public final Executor executor;
  public final Continuation continuation;
  public final TaskImpl completionSource;

  public ContinuationDispatcher(Executor executor,
                                Continuation continuation, TaskImpl completionSource
  ) {
    this.executor = executor;
    this.continuation = continuation;
    this.completionSource = completionSource;
  }

  @Override
  public final void clear() {
    // Clearing is unsupported, so this dispatcher cannot be detached once queued.
    throw new UnsupportedOperationException();
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void dispatch(Task task) {
    executor.execute(new DispatchRunnable(this, 1, task));
  }
}
