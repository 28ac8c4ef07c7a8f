/*
 * Adds consent fields to the JSON produced by FrameBody. The result holds a GDPR-scope flag and a
 * nested object of consent strings.
 */
package app.analytics2;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConsentData
extends FrameBody {
    public boolean gdprScope;
    public Map<String, String> consentStrings;

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("fl.consent.isGdprScope", this.gdprScope);
        JSONObject stringsJson = new JSONObject();
        // A null map still writes "fl.consent.strings", as an empty object.
        if (this.consentStrings != null) {
            for (Map.Entry<String, String> entry : this.consentStrings.entrySet()) {
                stringsJson.put(entry.getKey(), entry.getValue());
            }
        }
        json.put("fl.consent.strings", stringsJson);
        return json;
    }
}
