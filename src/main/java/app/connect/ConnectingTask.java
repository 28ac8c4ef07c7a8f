/*
 * Base for background connection steps: run() takes the connecting lock, skips the action if the
 * thread was interrupted, as cancel(true) on its future does, and posts any RuntimeException to
 * the main handler as message 2.
 */
package app.connect;

import android.os.Handler;

public abstract class ConnectingTask implements Runnable {

  public final ConnectingState connecting;

  public ConnectingTask(ConnectingState connecting) {
    this.connecting = connecting;
  }

  @Override
  public final void run() {
    ConnectingState connecting = this.connecting;
    connecting.connectionLock.lock();
    try {
      if (Thread.interrupted()) {
        return;
      }
      performAction();
    } catch (RuntimeException ex) {
      Handler handler = connecting.owner.mainHandler;
      handler.sendMessage(handler.obtainMessage(2, ex));
    } finally {
      connecting.connectionLock.unlock();
    }
  }

  public abstract void performAction();
}
