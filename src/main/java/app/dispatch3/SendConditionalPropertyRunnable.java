package app.dispatch3;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzq;

/**
 * A Runnable that sends a conditional user property.
 */
public final class SendConditionalPropertyRunnable implements Runnable
{
    /**
     * If true, a null property is passed to the service instead of {@link #conditionalProperty}.
     */
    public final boolean discardProperty;

    /**
     * The conditional user property to be sent to the service.
     */
    public final zzac conditionalProperty;

    /**
     * The metadata associated with this property. It must not be null.
     */
    public final zzq appMetadata;

    /**
     * The tracker that sends the property.
     */
    public final Tracker service;

    public SendConditionalPropertyRunnable(Tracker service, zzq appMetadata,
                                           boolean discardProperty, zzac conditionalProperty)
    {
        this.service = service;
        this.appMetadata = appMetadata;
        this.discardProperty = discardProperty;
        this.conditionalProperty = conditionalProperty;
    }

    @Override
    public final void run()
    {
        Tracker service = this.service;
        Session session = service.service;
        // Without a session the property is dropped, not queued or retried, and
        // onServiceActivity() is not called.
        if(session == null)
        {
            LogTag logger = ((AppComponent)service.owner).logger;
            AppComponent.ensureActive(logger);
            logger.error.log(
                "Discarding data. Failed to send conditional user property to service");
            return;
        }
        zzq metadata = this.appMetadata;
        com.google.android.gms.common.internal.u52f.ԯ(metadata);
        // With discardProperty set, the call is still made, with a null property and the same
        // metadata.
        service.sendToService(session, discardProperty? null: conditionalProperty, metadata);
        // Called only after sendToService() returns.
        service.onServiceActivity();
    }
}
