/*
 * Declares a callback that maps a finished task to a value of another type.
 */
package tasks;

import com.google.android.gms.tasks.Task;

public interface Continuation<TResult, TContinuationResult>
{

  TContinuationResult continueWith(Task<TResult> task);
}
