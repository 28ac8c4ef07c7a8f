/*
 * Extends the JSON from FrameBody.toJson with a notification key and enabled flag.
 */
package app.analytics2;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class NotificationInfo extends FrameBody {
    public final boolean enabled;
    public final String key;

    public NotificationInfo(String key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject jSONObject = super.toJson();
        // A null or empty key leaves the key property out, while the enabled flag is written every
        // time.
        if (!TextUtils.isEmpty(this.key)) {
            jSONObject.put("fl.notification.key", this.key);
        }
        jSONObject.put("fl.notification.enabled", this.enabled);
        return jSONObject;
    }
}
