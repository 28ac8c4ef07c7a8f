/*
 * Envelope that wraps a frame body and tags it with the LOCATION category.
 */
package app.analytics2;

public final class LocationInfoEvent extends FrameEnvelope {

    @Override
    public final EventCategory getType() {
        return EventCategory.LOCATION;
    }

    public LocationInfoEvent(FrameBody body) {
        super(body);
    }
}
