/*
 * Envelope that passes a frame body to FrameEnvelope and always reports the ANALYTICS_ERROR
 * category; PersistTask accepts only this type for writing.
 */
package app.analytics2;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * <p>Covers the following {@link EventCategory}s </p>
 * <ul>
 * <li>{@link EventCategory#ANALYTICS_ERROR}</li>
 * </ul>
 */
public final class AnalyticsErrorEvent extends FrameEnvelope {
    @SuppressWarnings("unused")
    public final static AtomicInteger instanceCount = new AtomicInteger(0);

    public AnalyticsErrorEvent(FrameBody payload) {
        super(payload);
    }

    @Override
    public final EventCategory getType() {
        return EventCategory.ANALYTICS_ERROR;
    }
}
