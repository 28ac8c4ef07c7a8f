/*
 * Frame body holding session properties as a map from property names to value maps, serialized as
 * nested JSON objects under fl.session.property.
 */
package app.analytics2;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionPropertyMapPayload extends FrameBody {
    public final HashMap sessionProperties;

    public SessionPropertyMapPayload(HashMap map) {
        // Only the outer map is copied. The inner value maps are still the caller's objects, so
        // later changes to them show up in the JSON.
        this.sessionProperties = new HashMap(map);
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();

        HashMap properties = sessionProperties;
        JSONObject propertiesJson = new JSONObject();
        JSONObject valuesJson = new JSONObject();
        if (properties != null) {
            // Each property maps to a map of its values; one JSON object per property
            for (Map.Entry entry : (Set<Map.Entry>) properties.entrySet()) {
                valuesJson = new JSONObject();
                // Values must be Maps with String keys, or the casts throw ClassCastException.
                // Example: plan mapped to value pro gives fl.session.property holding plan with
                // value pro.
                for (Map.Entry valueEntry : (Set<Map.Entry>) ((Map) entry.getValue()).entrySet()) {
                    valuesJson.put((String) valueEntry.getKey(), valueEntry.getValue());
                }
                propertiesJson.put((String) entry.getKey(), valuesJson);
            }
        }
        json.put("fl.session.property", propertiesJson);
        return json;
    }
}
