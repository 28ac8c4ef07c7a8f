/*
 * Callback that receives the result value of a task that succeeded.
 */
package tasks;

public interface OnSuccessListener<TResult>
{

  void onSuccess(TResult tResult);
}
