/*
 * Envelope that wraps a frame body and tags it with the error-count category.
 */
package app.analytics2;

public final class NumErrorsPayload extends FrameEnvelope {
    public NumErrorsPayload(final FrameBody body) {
        super(body);
    }

    @Override
    public final EventCategory getType() {
        return EventCategory.NUM_ERRORS;
    }
}
