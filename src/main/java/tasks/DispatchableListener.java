package tasks;

public interface DispatchableListener<TResult> {
  void clear();

  /**
   * Called once for each queued entry after completion; clear detaches the callback.
   */
  void dispatch(Task task);
}
