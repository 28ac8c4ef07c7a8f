/*
 * Frame body carrying one launch option key and its values, written as fl.launch.options.key and
 * fl.launch.options.values.
 */
package app.analytics2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LaunchOptionsEvent extends FrameBody {

    public final List<String> optionValues;
    public final String optionKey;

    public LaunchOptionsEvent(String key, ArrayList values) {
        optionKey = key;
        optionValues = values;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        JSONArray array = new JSONArray();
        // Values go into the array in list order, with duplicates kept. An empty list still writes
        // an empty array.
        for (String value : optionValues) {
            array.put(value);
        }
        json.put("fl.launch.options.key", optionKey);
        json.put("fl.launch.options.values", array);
        return json;
    }
}
