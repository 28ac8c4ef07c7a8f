/*
 * Envelope that wraps a frame body and tags it with the reporting category.
 */
package app.analytics2;

public final class ReportingPayload extends FrameEnvelope {
    public ReportingPayload(final FrameBody body) {
        super(body);
    }

    @Override
    public final EventCategory getType() {
        return EventCategory.REPORTING;
    }
}
