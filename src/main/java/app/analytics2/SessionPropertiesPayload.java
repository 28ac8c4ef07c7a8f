/*
 * Envelope tagged with the session-properties category, plus a helper that builds value maps.
 */
package app.analytics2;

import java.util.HashMap;

public final class SessionPropertiesPayload extends FrameEnvelope {
    public SessionPropertiesPayload(final FrameBody payload) {
        super(payload);
    }

    /**
     * Returns a new one-entry map under the key value. A null value is stored as it is.
     */
    public static HashMap<String, String> wrapValue(String value) {
        HashMap<String, String> payload = new HashMap<>();
        payload.put("value", value);
        return payload;
    }

    @Override
    public final EventCategory getType() {
        return EventCategory.SESSION_PROPERTIES;
    }
}
