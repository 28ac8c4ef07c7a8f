/*
 * Frame body that writes the reported IDs, keyed by their type, together with the ad tracking
 * flag.
 */
package app.analytics2;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportedIdEvent extends FrameBody {

    public final HashMap reportedIds;
    public final boolean trackingEnabled;

    public ReportedIdEvent(Map<ReportedIdType, String> ids, boolean trackingEnabled) {
        // A shallow copy, so later changes to the caller's map do not alter what is serialized.
        reportedIds = new HashMap<>(ids);
        this.trackingEnabled = trackingEnabled;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        JSONObject object = new JSONObject();
        for (Map.Entry entry : (Set<Map.Entry>) reportedIds.entrySet()) {
            // Each key becomes its enum constant name. fl.reported.id is written even when the map
            // is empty.
            object.put(((ReportedIdType)entry.getKey()).name(), entry.getValue());
        }
        json.put("fl.reported.id", object);
        json.put("fl.ad.tracking", trackingEnabled);
        return json;
    }
}
