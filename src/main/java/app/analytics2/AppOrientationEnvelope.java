/*
 * Envelope that tags an orientation frame with an event category, chosen by its integer type code.
 */
package app.analytics2;

public final class AppOrientationEnvelope extends FrameEnvelope {
    public final int type;

    public AppOrientationEnvelope(FrameBody frame, int type) {
        super(frame);
        this.type = type;
    }

    @Override
    public final EventCategory getType() {
        // Type 0 gives APP_ORIENTATION, while 1 and any other value, such as 7, give NOTIFICATION.
        switch (type) {
            case 0:
                return EventCategory.APP_ORIENTATION;
            case 1:
            default:
                return EventCategory.NOTIFICATION;
        }
    }

    public static int counter = 0;
}
