/*
 * Registry that also submits a task handing each newly added listener the current time zone ID.
 */
package app.analytics2;

import app.bridge.LifecycleTask;

public final class TimeZoneObservable extends ListenerRegistry<String> {
    @Override
    public final void addListener(Callback<String> listener) {
        super.addListener(listener);
        LifecycleTask task = new TimeZoneTask(listener);
        this.submit(task);
    }
}
