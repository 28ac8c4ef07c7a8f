/*
 * Envelope that passes a frame body to FrameEnvelope and always reports the ANALYTICS_EVENT
 * category, adding no state beyond that payload.
 */
package app.analytics2;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * <p>Covers the following {@link EventCategory}s </p>
 * <ul>
 * <li>{@link EventCategory#ANALYTICS_EVENT}</li>
 * </ul>
 */
public final class AnalyticsEvent extends FrameEnvelope {
    @SuppressWarnings("unused")
    public final static AtomicInteger instanceCount = new AtomicInteger(0);

    public AnalyticsEvent(FrameBody payload) {
        super(payload);
    }

    @Override
    public final EventCategory getType() {
        return EventCategory.ANALYTICS_EVENT;
    }
}
