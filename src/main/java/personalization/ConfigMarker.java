package personalization;

import org.json.JSONArray;

/**
 * Receives the items of a legacy recommendation response.
 */
public interface ConfigMarker {
    void onComplete(JSONArray items);
}
