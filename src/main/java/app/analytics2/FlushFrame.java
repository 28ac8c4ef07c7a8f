/*
 * Mutable frame whose flush code and reason are set after construction and written as two JSON
 * fields.
 */
package app.analytics2;

import org.json.JSONException;
import org.json.JSONObject;

public final class FlushFrame extends FrameBody {
    public int flushCode;
    public String flushReason;

    public FlushFrame() {
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject object = super.toJson();
        object.put("fl.flush.frame.code", flushCode);
        // org.json removes a key that is put with null, so a null reason is left out.
        object.put("fl.flush.frame.reason", flushReason);
        return object;
    }
}
