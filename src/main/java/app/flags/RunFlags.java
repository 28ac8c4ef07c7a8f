/*
 * Holds one process-wide atomic flag, starting false, marking initialization.
 */
package app.flags;

import java.util.concurrent.atomic.AtomicBoolean;

final public class RunFlags {
  public static final AtomicBoolean initialized = new AtomicBoolean(false);
}
