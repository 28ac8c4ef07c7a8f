/*
 * Envelope whose category depends on the variant: 0 tags the body as a timezone frame, and any
 * other value as a previous successful report.
 */
package app.analytics2;

public final class TimezonePayload extends FrameEnvelope {
    public final int variant;

    public TimezonePayload(final FrameBody body, int variant) {
        super(body);
        this.variant = variant;
    }

    @Override
    public final EventCategory getType() {
        switch (variant) {
            case 0:
                return EventCategory.TIMEZONE;
            default:
                return EventCategory.PREVIOUS_SUCCESSFUL_REPORT;
        }
    }
}
