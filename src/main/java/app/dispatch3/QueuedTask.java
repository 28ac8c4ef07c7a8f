/*
 * Runs delayed work chosen by kind on a target whose type follows from kind. Kind 0 expects a
 * Tracker and only logs a warning that its tasks have waited a long time. Any other kind expects
 * an EngagementTracker: it records engagement at the current elapsed realtime and then flushes the
 * app's ad exposure reporter at a fresh clock reading.
 */
package app.dispatch3;

import android.os.SystemClock;

/**
 * A DelayedTask whose work depends on {@link #kind}: warning that a tracker's tasks have been
 * queued for long, or recording engagement and flushing ad exposure.
 */
public final class QueuedTask extends DelayedTask
{
    public final int kind;
    public final Object target;

    public QueuedTask(Object target, AppContext appContext, int kind)
    {
        super(appContext);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onExecute()
    {
        switch (kind)
        {
        case 0:
        {
            LogTag logger = ((AppComponent) ((Tracker) target).owner).logger;
            AppComponent.ensureActive(logger);
            logger.warn.log("Tasks have been queued for a long time");
            return;
        }
        default:
        {
            EngagementTracker engagementTracker = (EngagementTracker) target;
            // The worker-thread check on the host comes before engagement is recorded.
            engagementTracker.host.checkOnWorkerThread();
            ServiceTracker host = engagementTracker.host;
            engagementTracker.recordEngagement(SystemClock.elapsedRealtime(), false, false);
            AppComponent appComponent = (AppComponent) host.owner;
            AdExposureReporter reporter = appComponent.getAdExposureReporter();
            // Reads the clock again instead of reusing the earlier value, so the flush time can be
            // slightly later than the recorded engagement.
            reporter.flush(SystemClock.elapsedRealtime());
            return;
        }
        }
    }
}
