/*
 * Links a SuccessContinuation to a downstream task. dispatch posts a runnable carrying the
 * finished task to the executor. The success, failure and cancel callbacks then settle
 * completionSource with the same outcome.
 */
package tasks;

import dispatch.ChainedSuccessRunnable;

import java.util.concurrent.Executor;

public final class ChainedSuccessContinuationListener<TResult, TContinuationResult> implements
  OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener,
  DispatchableListener {
  public final Executor executor;
  public final SuccessContinuation taskContinuation;
  public final TaskImpl completionSource;

  public ChainedSuccessContinuationListener(Executor executor,
                                            SuccessContinuation taskContinuation, TaskImpl completionSource
  ) {
    this.executor = executor;
    this.taskContinuation = taskContinuation;
    this.completionSource = completionSource;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void onSuccess(TContinuationResult result) {
    completionSource.setResult(result);
  }

  @Override
  public final void clear() {
    // clear() throws, so this listener cannot be detached once registered; a lifecycle callback
    // that clears its listeners would hit this exception.
    throw new UnsupportedOperationException();
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void dispatch(Task task) {
    // The runnable is posted unconditionally, unlike the dispatchers that check the task's state
    // first.
    executor.execute(new ChainedSuccessRunnable(this, 3, task));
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
