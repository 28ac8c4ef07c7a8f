/*
 * Envelope that always reports the LAUNCH_OPTIONS category for the frame it wraps.
 */
package app.analytics2;

public final class LaunchOptionsEnvelope extends FrameEnvelope {
    public LaunchOptionsEnvelope(FrameBody frame) {
        super(frame);
    }

    @Override
    public final EventCategory getType() {
        return EventCategory.LAUNCH_OPTIONS;
    }
}
