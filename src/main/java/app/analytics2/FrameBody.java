/*
 * Base frame whose toJson starts a payload with fl.frame.version; subclasses call super.toJson and
 * then add their own keys.
 */
package app.analytics2;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class FrameBody {
    public int frameVersion = 1;

    public JSONObject toJson() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("fl.frame.version", frameVersion);
        return object;
    }
}
