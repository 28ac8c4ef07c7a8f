/*
 * Frame body whose toJson sets the session property parameter name and value keys to null.
 */
package app.analytics2;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionPropertyParamPayload extends FrameBody {
    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();

        // In org.json, putting null removes the key, so neither key appears in the output.
        json.put("fl.session.property.param.name", null);
        json.put("fl.session.property.param.value", null);
        return json;
    }
}
