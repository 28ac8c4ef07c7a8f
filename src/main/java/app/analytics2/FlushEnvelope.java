/*
 * Envelope for flush frames whose integer type picks FLUSH_FRAME or SESSION_INFO; ofFlush builds
 * one from a code and a reason.
 */
package app.analytics2;

public final class FlushEnvelope extends FrameEnvelope {
    public final int type;

    public FlushEnvelope(FrameBody frame, int type) {
        super(frame);
        this.type = type;
    }

    public static FlushEnvelope ofFlush(int flushCode, String reason) {
        FlushFrame frame = new FlushFrame();
        frame.flushCode = flushCode;
        frame.flushReason = reason;
        // Type 0 here makes getType report FLUSH_FRAME.
        return new FlushEnvelope(frame, 0);
    }

    @Override
    public final EventCategory getType() {
        // Any type other than 0, not just 1, maps to SESSION_INFO.
        switch (type) {
            case 0:
                return EventCategory.FLUSH_FRAME;
            case 1:
            default:
                return EventCategory.SESSION_INFO;
        }
    }
}
