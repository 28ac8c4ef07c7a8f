package app.analytics2;

/**
 * <p>Covers the following {@link EventCategory}s </p>
 * <ul>
 * <li>{@link EventCategory#FRAME_COUNTER}</li>
 * <li>{@link EventCategory#CCPA_DELETION}</li>
 * </ul>
 */
public final class CategoryEnvelope extends FrameEnvelope {
    public final int type;

    public CategoryEnvelope(FrameBody payload, int type) {
        super(payload);
        this.type = type;
    }

    @Override
    public final EventCategory getType() {
        // Only type 0 maps to CCPA_DELETION. Every other value, negatives included, maps to
        // FRAME_COUNTER.
        switch (type) {
            case 0:
                return EventCategory.CCPA_DELETION;

            default:
                return EventCategory.FRAME_COUNTER;
        }
    }
}
