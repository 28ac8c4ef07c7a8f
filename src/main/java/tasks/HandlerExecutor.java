/*
 * Runs commands by posting them to an Android Handler, either on the main looper or on a supplied
 * looper. kind records which handler subclass was built so that execute can cast back to it.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import app.handler.LooperHandler;
import looper.LooperThreadHandler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {

  // 0: handler on the main looper, 1: handler on a given looper
  public final int kind;
  public final Handler handler;

  public HandlerExecutor() {
    this.kind = 0;
    this.handler = new LooperHandler(Looper.getMainLooper());
    Looper.getMainLooper();
  }

  public HandlerExecutor(Looper looper) {
    this.kind = 1;
    this.handler = new LooperThreadHandler(looper);
  }

  @Override
  public final void execute(Runnable r) {
    // Any kind other than 0 falls through to the looper-thread handler.
    switch (kind) {
      case 0:
        ((LooperHandler) handler).post(r);
        break;
      default:
        ((LooperThreadHandler) handler).post(r);
        break;
    }

  }
}
