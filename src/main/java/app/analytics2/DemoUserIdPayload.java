/*
 * Frame body carrying an optional demo user id under fl.demo.userid.
 */
package app.analytics2;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class DemoUserIdPayload extends FrameBody {
    public final String userId;

    public DemoUserIdPayload(String userId) {
        // Null is stored as an empty string, so the field is never null.
        this.userId = userId == null ? "" : userId;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        String userId = this.userId;
        // An empty id skips the key, leaving only the base JSON fields.
        if (!TextUtils.isEmpty(userId)) {
            json.put("fl.demo.userid", userId);
        }
        return json;
    }
}
