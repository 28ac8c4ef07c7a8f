/*
 * Contract for queued listeners: dispatch receives the finished task, and clear detaches the
 * callback.
 */
package tasks;

import com.google.android.gms.tasks.Task;

public interface DispatchableListener<TResult> {
  void clear();

  void dispatch(Task task);
}
