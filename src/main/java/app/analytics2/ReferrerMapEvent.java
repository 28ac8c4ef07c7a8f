/*
 * Frame body that writes a map of referrer keys to value lists under fl.referrer.map, dropping
 * empty entries.
 */
package app.analytics2;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReferrerMapEvent extends FrameBody {

    public final Map<String, List<String>> referrerMap;

    public ReferrerMapEvent(Map<String, List<String>> refferers) {
        referrerMap = refferers;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        JSONObject referrer = new JSONObject();
        for (Map.Entry<String, List<String>> entry : referrerMap.entrySet()) {
            JSONArray array = new JSONArray();
            for (String value : entry.getValue()) {
                // Null and empty values are skipped, keys left with no values are omitted, and the
                // whole field is left out if nothing remains. For example, {a: ["", "x"], b: [""]}
                // becomes {a: ["x"]}.
                if (!TextUtils.isEmpty(value)) {
                    array.put(value);
                }
            }
            if (array.length() > 0) {
                referrer.put(entry.getKey(), array);
            }
        }
        if (referrer.length() > 0) {
            json.put("fl.referrer.map", referrer);
        }
        return json;
    }
}
