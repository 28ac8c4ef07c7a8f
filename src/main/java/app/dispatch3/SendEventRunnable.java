package app.dispatch3;

import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzq;

/**
 * A Runnable that sends a regular event.
 */
public final class SendEventRunnable implements Runnable
{
    /**
     * If true, a null event is passed to the service instead of {@link #event}.
     */
    public final boolean discardEvent;

    /**
     * The event to be sent to the service.
     */
    public final zzaw event;

    /**
     * The metadata associated with this event. It must not be null.
     */
    public final zzq appMetadata;

    /**
     * The tracker that sends the event.
     */
    public final Tracker service;

    public SendEventRunnable(Tracker service, zzq appMetadata, boolean discardEvent, zzaw event)
    {
        this.service = service;
        this.appMetadata = appMetadata;
        this.discardEvent = discardEvent;
        this.event = event;
    }

    @Override
    public final void run()
    {
        Tracker service = this.service;
        Session session = service.service;
        // Without a session the event is dropped, not queued or retried, and onServiceActivity()
        // is not called.
        if(session == null)
        {
            LogTag logger = ((AppComponent)service.owner).logger;
            AppComponent.ensureActive(logger);
            logger.error.log("Discarding data. Failed to send event to service");
            return;
        }
        zzq metadata = appMetadata;
        com.google.android.gms.common.internal.u52f.ԯ(metadata);
        // With discardEvent set, the call is still made, with a null event and the same metadata.
        service.sendToService(session, discardEvent? null: event, metadata);
        // Called only after sendToService() returns.
        service.onServiceActivity();
    }
}
