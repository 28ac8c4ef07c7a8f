/*
 * Frame carrying a CCPA opt-out flag, written as the boolean fl.ccpa.optout beside the base frame
 * version.
 */
package app.analytics2;

import org.json.JSONException;
import org.json.JSONObject;

public final class CcpaFrame extends FrameBody {
    public final boolean optOut;

    public CcpaFrame(boolean optOut) {
        this.optOut = optOut;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject object = super.toJson();
        object.put("fl.ccpa.optout", optOut);
        return object;
    }
}
