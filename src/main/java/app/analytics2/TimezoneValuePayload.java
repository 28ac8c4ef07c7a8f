/*
 * Frame body carrying a timezone string, written as fl.timezone.value only when it is non-empty.
 */
package app.analytics2;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class TimezoneValuePayload extends FrameBody {
    public final String timezone;

    public TimezoneValuePayload(String timezone) {
        // Null becomes an empty string, so a missing timezone produces only the base JSON fields.
        this.timezone = timezone == null ? "" : timezone;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        String timezone = this.timezone;
        if (!TextUtils.isEmpty(timezone)) {
            json.put("fl.timezone.value", timezone);
        }
        return json;
    }
}
