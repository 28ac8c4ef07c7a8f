/*
 * IllegalStateException subtype built from a message and a cause; it also declares a zero
 * constant, DEFAULT_CODE.
 */
package tasks;

public final class TaskStateException extends IllegalStateException
{
  public static final int DEFAULT_CODE = 0;
  
  public TaskStateException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
