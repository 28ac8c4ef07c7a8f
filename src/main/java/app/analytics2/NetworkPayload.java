/*
 * Envelope that wraps a frame body and tags it with the network category.
 */
package app.analytics2;

public final class NetworkPayload extends FrameEnvelope {
    public NetworkPayload(final FrameBody body) {
        super(body);
    }

    @Override
    public final EventCategory getType() {
        return EventCategory.NETWORK;
    }
}
