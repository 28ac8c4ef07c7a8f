/*
 * Frame body that adds whether the previous report succeeded to the parent JSON, as the boolean
 * fl.report.previous.success.
 */
package app.analytics2;

import org.json.JSONException;
import org.json.JSONObject;

public final class PreviousSuccessEvent extends FrameBody {

    public final boolean previousSuccess;

    public PreviousSuccessEvent(boolean previousSuccess) {
        this.previousSuccess = previousSuccess;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("fl.report.previous.success", previousSuccess);
        return json;
    }
}
