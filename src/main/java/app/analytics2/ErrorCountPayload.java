/*
 * Frame body that adds an integer error count to the base JSON.
 */
package app.analytics2;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorCountPayload extends FrameBody {
    public final int errorCount;

    public ErrorCountPayload(int errorCount) {
        this.errorCount = errorCount;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        // Written unconditionally, so a zero count still appears as fl.error.count 0.
        json.put("fl.error.count", errorCount);
        return json;
    }
}
