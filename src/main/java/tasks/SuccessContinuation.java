/*
 * Maps a successful result to a new task, and may throw JSONException while doing so.
 */
package tasks;

import com.google.android.gms.tasks.Task;

import org.json.JSONException;

public interface SuccessContinuation<TResult, TContinuationResult>
{

  Task<TContinuationResult> continueWithTask(TResult result) throws JSONException;
}
