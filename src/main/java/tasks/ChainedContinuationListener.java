/*
 * Bridges a Continuation to a downstream task. dispatch posts a runnable with the finished task to
 * the executor. The success, failure and cancel callbacks copy the matching outcome into
 * completionSource.
 */
package tasks;

import bridge.ChainedRunnable;

import java.util.concurrent.Executor;

public final class ChainedContinuationListener<TResult, TContinuationResult>
  implements OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener,
  DispatchableListener {
  public final Executor executor;
  public final Continuation continuation;
  public final TaskImpl completionSource;

  public ChainedContinuationListener(Executor executor,
                                     Continuation continuation, TaskImpl completionSource
  ) {
    this.executor = executor;
    this.continuation = continuation;
    this.completionSource = completionSource;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void onSuccess(TContinuationResult result) {
    completionSource.setResult(result);
  }

  @Override
  public final void clear() {
    // Clearing is not supported, so calling clear() on this listener, as the lifecycle callback
    // does for its entries, throws.
    throw new UnsupportedOperationException();
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void dispatch(Task task) {
    // The runnable is posted whatever the task's outcome; no success or cancel check is made here.
    executor.execute(new ChainedRunnable(this, 2, task));
  }

  @Override
  public final void onCanceled() {
    completionSource.setCanceled();
  }

  @Override
  public final void onFailure(Exception exception) {
    completionSource.setException(exception);
  }
}
