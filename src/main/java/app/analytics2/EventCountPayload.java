/*
 * Frame body reporting how many events were counted and whether the event set is complete.
 */
package app.analytics2;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventCountPayload extends FrameBody {
    public final int eventCount;
    public final boolean eventSetComplete;

    public EventCountPayload(int eventCount, boolean eventSetComplete) {
        this.eventCount = eventCount;
        this.eventSetComplete = eventSetComplete;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        // Both keys are written on every call, so zero and false values appear in the JSON instead
        // of being omitted.
        json.put("fl.event.count", eventCount);
        json.put("fl.event.set.complete", eventSetComplete);
        return json;
    }
}
