/*
 * Callback with no arguments, used to signal that a task was canceled.
 */
package tasks;

public interface OnCanceledListener
{

  void onCanceled();
}
