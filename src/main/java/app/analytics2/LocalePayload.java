/*
 * Envelope that wraps a frame body and tags it with the locale category.
 */
package app.analytics2;

public final class LocalePayload extends FrameEnvelope {
    public LocalePayload(final FrameBody body) {
        super(body);
    }

    @Override
    public final EventCategory getType() {
        return EventCategory.LOCALE;
    }
}
