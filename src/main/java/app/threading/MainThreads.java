/*
 * Loading this class registers with SchedulerPlugins a supplier that returns
 * MainThreadHolder.INSTANCE. The holder's static block first looks up the main Looper and builds a
 * Handler on it, then creates the scheduler, which receives neither.
 */
package app.threading;

import android.os.Handler;
import android.os.Looper;

import app.rxplugins.SchedulerPlugins;

@SuppressWarnings("Detekt")
public final class MainThreads {
  public static final int initialValue = 0;

  static {
    // The scheduler is created lazily through the holder class.
    SchedulerPlugins.setInitMainThreadScheduler(() -> MainThreadHolder.INSTANCE);
  }

  public static final class MainThreadHolder {
    public static final MainThreadScheduler INSTANCE;

    static {
      @SuppressWarnings("UnusedDeclaration")
      final Looper mainLooper = Looper.getMainLooper();
      @SuppressWarnings("unused")
      final Handler mainHandler = new Handler(mainLooper);

      INSTANCE = new MainThreadScheduler();
    }
  }
}
