/*
 * Single-method callback that receives a parsed JSONObject through onComplete.
 */
package personalization;

import org.json.JSONObject;

public interface ConfigCallback {
    void onComplete(JSONObject responseJSON);
}
