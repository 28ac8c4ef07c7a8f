/*
 * Stores a captured session-timeout duration in the tracker's SessionTimer and then logs it at
 * info level, checking the tracker and the logger for initialization before each is used.
 */
package app.dispatch3;

public final class SessionTimeoutTask implements Runnable {

    public final AnalyticsService session;
    public final long duration;

    public SessionTimeoutTask(AnalyticsService session, long duration) {
        this.session = session;
        this.duration = duration;
    }

    @Override
    public final void run() {
        AnalyticsService session = this.session;
        MeasurementContext.checkTrackerInitialized(((MeasurementContext) session.context).tracker);
        SessionTimer sessionTimer = ((MeasurementContext) session.context).tracker.sessionTimer;
        // The duration is stored as given; no range check happens here, so zero or negative values
        // reach the timer unchanged.
        sessionTimer.set(duration);
        MeasurementContext.checkInitialized(((MeasurementContext) session.context).logger);
        ((MeasurementContext) session.context).logger.info.logValue("Session timeout duration set", duration);
    }
}
