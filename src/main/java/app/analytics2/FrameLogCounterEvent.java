/*
 * Frame body that adds its counter as fl.frame.log.counter to the JSON built by the parent toJson.
 */
package app.analytics2;

import org.json.JSONException;
import org.json.JSONObject;

public final class FrameLogCounterEvent extends FrameBody {

    public final long counter;

    public FrameLogCounterEvent(long counter) {
        this.counter = counter;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject root = super.toJson();
        root.put("fl.frame.log.counter", counter);
        return root;
    }
}
