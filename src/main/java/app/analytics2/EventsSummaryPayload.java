/*
 * Envelope that wraps any frame body and tags it with the events-summary category.
 */
package app.analytics2;

public final class EventsSummaryPayload extends FrameEnvelope {
    public EventsSummaryPayload(final FrameBody body) {
        super(body);
    }

    @Override
    public final EventCategory getType() {
        return EventCategory.EVENTS_SUMMARY;
    }
}
