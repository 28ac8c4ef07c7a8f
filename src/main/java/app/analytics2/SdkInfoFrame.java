/*
 * Frame with fixed content: background enabled set to true, and the SDK version code written as a
 * string, not a number.
 */
package app.analytics2;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkInfoFrame extends FrameBody {
    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject object = super.toJson();
        object.put("fl.background.enabled", true);
        object.put("fl.sdk.version.code", "13030000");
        return object;
    }
}
