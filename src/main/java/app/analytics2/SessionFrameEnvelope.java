/*
 * Envelope for session frames whose integer type selects DYNAMIC_SESSION_INFO or SESSION_ID;
 * ofSession builds the dynamic session form.
 */
package app.analytics2;

public final class SessionFrameEnvelope extends FrameEnvelope {
    public final int type;
    public SessionFrameEnvelope(FrameBody frame, int type) {
        super(frame);
        this.type = type;
    }

    public static SessionFrameEnvelope ofSession(long sessionId, long timestamp, long backgroundedAt, int flags) {
        // The four arguments pass unchanged to the DynamicSessionInfo frame.
        DynamicSessionInfo frame = new DynamicSessionInfo(sessionId, timestamp, backgroundedAt, flags);
        // Built with type 0, so getType reports DYNAMIC_SESSION_INFO.
        return new SessionFrameEnvelope(frame, 0);
    }

    @Override
    public final EventCategory getType() {
        // Type 1 and any other nonzero value, such as 5, map to SESSION_ID.
        switch (type) {
            case 0:
                return EventCategory.DYNAMIC_SESSION_INFO;
            case 1:
            default:
                return EventCategory.SESSION_ID;
        }
    }
}
