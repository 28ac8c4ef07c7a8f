/*
 * Frame body that writes origin attribute parameters as a nested JSON object.
 */
package app.analytics2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class OriginAttributeEvent extends FrameBody {

    public final String attributeName;
    public final Map<String, String> attributeParams;

    public OriginAttributeEvent(HashMap attributeParams) {
        // This constructor always leaves the name null. Because org.json's put removes a key given
        // a null value, fl.origin.attribute.name never appears in the output.
        this.attributeName = null;
        this.attributeParams = attributeParams;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        JSONObject jSONObject = JsonUtils.toJson(this.attributeParams);
        json.put("fl.origin.attribute.name", this.attributeName);
        json.put("fl.origin.attribute.parameters", jSONObject);
        return json;
    }
}
