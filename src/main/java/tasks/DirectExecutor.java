/*
 * Runs each submitted command immediately on the calling thread, with no queuing.
 */
package tasks;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {

  @Override
  public final void execute(Runnable command) {
    command.run();
  }
}
