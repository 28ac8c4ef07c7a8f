/*
 * Shared executor singletons: one posts to the main thread, one runs inline.
 */
package tasks;

public final class TaskExecutors
{

  public static final HandlerExecutor MAIN_THREAD = new HandlerExecutor();
  public static final DirectExecutor DIRECT = new DirectExecutor();
}
