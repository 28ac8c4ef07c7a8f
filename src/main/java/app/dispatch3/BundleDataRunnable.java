/*
 * Runs on the tracker's worker thread and decides whether event data can be bundled for a client
 * receiver. It checks Google Play services availability for the app's context against a minimum
 * version. Any nonzero result logs a warning and answers the receiver with an empty byte array. A
 * zero result hands the event, app id and receiver to a BundleTask submitted on the tracker.
 */
package app.dispatch3;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzaw;

/**
 * A Runnable that bundles event data for the client, or returns empty data when Google Play
 * services is unavailable or out of date.
 */
public final class BundleDataRunnable implements Runnable
{
    public final AppMeasurementDynamiteService service;
    public final com.google.android.gms.internal.measurement.u7a2 receiver;
    public final zzaw event;
    public final String appId;

    public BundleDataRunnable(AppMeasurementDynamiteService appMeasurementDynamiteService,
                              com.google.android.gms.internal.measurement.u7a2 receiver, zzaw event, String appId)
    {
        this.service = appMeasurementDynamiteService;
        this.receiver = receiver;
        this.event = event;
        this.appId = appId;
    }

    @Override
    public final void run()
    {
        Tracker tracker = service.ޢ.getServiceClient();
        // The thread and initialization checks come first, before the availability lookup reads
        // any component state.
        tracker.checkOnWorkerThread();
        tracker.checkInitialized();
        AppComponent appComponent = (AppComponent) tracker.owner;
        ServiceTracker serviceTracker = appComponent.utils;
        AppComponent.ensureInitialized(serviceTracker);
        // 12451000 is the minimum Google Play services version required.
        int availability = com.google.android.gms.common.u52a.Ԩ.ԩ(((AppComponent) serviceTracker.owner).context,
                12451000);
        com.google.android.gms.internal.measurement.u7a2 receiver1 = this.receiver;
        // Any nonzero availability code is treated as unusable. Only zero lets bundling go ahead.
        if (availability != 0) {
            LogTag logger = appComponent.logger;
            AppComponent.ensureActive(logger);
            logger.warn.log("Not bundling data. Service unavailable or out of date");
            MeasurementUtils utils = appComponent.utils;
            AppComponent.ensureInitialized(utils);
            // An empty array still gives the receiver a reply when nothing is bundled.
            utils.sendBytes(receiver1, new byte[0]);
        } else {
            tracker.submitTask(new BundleTask(tracker, event, appId, receiver1));
        }
    }
}
