/*
 * When run, starts a session on the target at the captured timestamp with the flag true, and only
 * afterwards gives the session helper a new empty AtomicReference.
 */
package app.dispatch3;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionStartTask implements Runnable {

    public final AnalyticsService target;

    public final long timestamp;

    public SessionStartTask(AnalyticsService target, long timestamp) {
        this.target = target;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        target.startSession(timestamp, true);
        ((MeasurementContext) target.context).getSessionHelper().setSessionRef(new AtomicReference());
    }
}
