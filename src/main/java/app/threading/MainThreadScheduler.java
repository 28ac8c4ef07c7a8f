/*
 * An RxJava Scheduler whose workers accept tasks but drop them: schedule returns an empty
 * Disposable, and no runnable is stored or run.
 */
package app.threading;

import io.reactivex.Scheduler;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.concurrent.TimeUnit;

@SuppressWarnings("Detekt")
public final class MainThreadScheduler extends Scheduler {
  @NonNull
  @Override
  public Worker createWorker() {
    return new MainThreadWorker();
  }

  /**
   * A new worker is returned per createWorker call; it holds no state, and dispose leaves
   * isDisposed false.
   */
  static final class MainThreadWorker extends Worker {
    @NonNull
    @Override
    public Disposable schedule(@NonNull Runnable runnable, long delay, @NonNull TimeUnit units) {
      return Disposables.empty(); // never executes the runnable
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
      return false;
    }
  }
}
