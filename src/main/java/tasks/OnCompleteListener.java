/*
 * Callback that receives the finished task itself, whatever its outcome.
 */
package tasks;

import com.google.android.gms.tasks.Task;

public interface OnCompleteListener<TResult>
{

  void onComplete(Task<TResult> completedTask);
}
