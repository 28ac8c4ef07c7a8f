/*
 * Delivers the default time zone ID, read when the task runs rather than when it is built, to a
 * single callback.
 */
package app.analytics2;

import app.bridge.LifecycleTask;

import java.util.TimeZone;

public final class TimeZoneTask extends LifecycleTask {
    public final Callback callback;

    public TimeZoneTask(Callback callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final void run() {
        String timeZone = TimeZone.getDefault().getID();
        this.callback.accept(timeZone);
    }
}
