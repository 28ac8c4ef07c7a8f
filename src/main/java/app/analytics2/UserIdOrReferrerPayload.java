/*
 * Envelope whose category depends on the variant: 0 tags the body as a user id frame, and any
 * other value as a referrer.
 */
package app.analytics2;

public final class UserIdOrReferrerPayload extends FrameEnvelope {
    public final int variant;

    public UserIdOrReferrerPayload(final FrameBody body, int variant) {
        super(body);
        this.variant = variant;
    }

    @Override
    public final EventCategory getType() {
        switch (variant) {
            case 0:
                return EventCategory.USER_ID;
            default:
                return EventCategory.REFERRER;
        }
    }
}
