/*
 * Frame that writes a device orientation value under fl.app.orientation, after the base version
 * field.
 */
package app.analytics2;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppOrientationFrame extends FrameBody {

    public final int orientation;

    public AppOrientationFrame(int orientation) {
        // Negative input is clamped, so -1 is stored as 0.
        this.orientation = (orientation < 0) ? 0 : orientation;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject object = super.toJson();
        object.put("fl.app.orientation", orientation);
        return object;
    }
}
