/*
 * Frame that writes a map of device properties as a JSON object under fl.device.properties.
 */
package app.analytics2;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class DevicePropertiesFrame extends FrameBody {

    public final HashMap properties;

    public DevicePropertiesFrame(HashMap properties) {
        // Copies the map so later changes by the caller do not alter the frame; a null map throws.
        this.properties = new HashMap<>(properties);
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject object = super.toJson();
        object.put("fl.device.properties", JsonMapper.toJsonObject(properties));
        return object;
    }
}
