/*
 * Unchecked exception built solely from a wrapped cause.
 */
package tasks;

public final class TaskRuntimeException extends RuntimeException
{

  public TaskRuntimeException(Throwable cause)
  {
    super(cause);
  }
}
