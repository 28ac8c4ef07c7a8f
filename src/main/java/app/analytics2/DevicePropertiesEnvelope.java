/*
 * Envelope that always reports the DEVICE_PROPERTIES category for the frame it wraps.
 */
package app.analytics2;

public final class DevicePropertiesEnvelope extends FrameEnvelope {

    public DevicePropertiesEnvelope(FrameBody frame) {
        super(frame);
    }

    @Override
    public final EventCategory getType() {
        return EventCategory.DEVICE_PROPERTIES;
    }
}
