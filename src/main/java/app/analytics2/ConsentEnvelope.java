/*
 * Envelope that maps its integer type to a consent-related event category for the frame it wraps.
 */
package app.analytics2;

public final class ConsentEnvelope extends FrameEnvelope {
    public final int type;

    public ConsentEnvelope(FrameBody frame, int type) {
        super(frame);
        this.type = type;
    }

    @Override
    public final EventCategory getType() {
        // 0 selects CONSENT, while 1 and any other value select REPORTED_ID.
        switch (type) {
            case 0:
                return EventCategory.CONSENT;
            case 1:
            default:
                return EventCategory.REPORTED_ID;
        }
    }
}
