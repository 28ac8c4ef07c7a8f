/*
 * Base for one-shot work that runs later. postDelayed2 cancels any earlier post, stores the
 * current clock time in scheduledAt and posts the shared PostedTask (kind 0) on a handler built
 * from the main looper. cancel zeroes scheduledAt and removes that same task. Because PostedTask
 * only calls onExecute while scheduledAt is nonzero, the stamp is what keeps a post alive. All
 * instances share one lazily created handler.
 */
package app.dispatch3;

import android.os.Handler;

public abstract class DelayedTask {
    public volatile long scheduledAt;
    public final PostedTask task;
    public final AppContext context;

    public DelayedTask(AppContext appContext) {
        com.google.android.gms.common.internal.u52f.ԯ(appContext);
        this.context = appContext;
        this.task = new PostedTask(this, 0, appContext);
    }

    public abstract void onExecute();

    public static volatile com.google.android.gms.internal.measurement.u79a handler;

    /**
     * Double-checked locking: the volatile static is read once without a lock, and only the first
     * caller that finds it null builds it under the class lock, so every instance gets the same
     * handler.
     */
    public final Handler getHandler() {
        if (handler != null) {
            return handler;
        }
        synchronized (DelayedTask.class) {
            if (handler == null) {
                handler = new com.google.android.gms.internal.measurement.u79a(context.getContext().getMainLooper());
            }
            return handler;
        }
    }

    public final void postDelayed2(long delayMillis) {
        // Cancelling first means a new call replaces a pending post instead of adding a second
        // run. A negative delay leaves the task cancelled.
        cancel();
        if (delayMillis >= 0) {
            scheduledAt = context.getClock().currentTimeMillis();
            if (getHandler().postDelayed(task, delayMillis)) {
                return;
            }
            // postDelayed returns false when the message could not be queued; the delay is logged.
            context.getLog().error.logWith("Failed to schedule delayed post. time", Long.valueOf(delayMillis));
        }
    }

    public final void cancel() {
        scheduledAt = 0L;
        getHandler().removeCallbacks(task);
    }
}
