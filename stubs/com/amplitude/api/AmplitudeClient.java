// Stand-in for the Amplitude SDK's client (not served): keeps user id, user properties and logged events in memory, sends nothing.
package com.amplitude.api;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class AmplitudeClient {
    public String apiKey;
    public String userId;
    public boolean foregroundTracking;
    public boolean sessionEvents;
    public final JSONObject userProperties = new JSONObject();
    public final List<String> eventTypes = new ArrayList<>();
    public final List<JSONObject> eventProperties = new ArrayList<>();

    /** An empty key leaves the client uninitialised; it then drops every event. */
    public synchronized AmplitudeClient initialize(Context context, String apiKey) {
        if (!TextUtils.isEmpty(apiKey)) this.apiKey = apiKey;
        return this;
    }

    public AmplitudeClient enableForegroundTracking(Application application) {
        // Only a flag here; the SDK registers activity lifecycle callbacks on the application.
        foregroundTracking = apiKey != null;
        return this;
    }

    public AmplitudeClient trackSessionEvents(boolean trackingSessionEvents) {
        sessionEvents = trackingSessionEvents;
        return this;
    }

    public AmplitudeClient setUserId(String userId) {
        if (apiKey != null) this.userId = userId;
        return this;
    }

    public synchronized void logEvent(String eventType, JSONObject properties) {
        if (apiKey == null || TextUtils.isEmpty(eventType)) return;
        eventTypes.add(eventType);
        eventProperties.add(properties);
    }

    public synchronized void setUserProperties(JSONObject properties) {
        if (apiKey == null || properties == null) return;
        try {
            for (Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Copied into a local object, where the SDK sends them as an identify event.
                userProperties.put(key, properties.get(key));
            }
        } catch (JSONException ignored) {
        }
    }

    public void identify(Identify identify) { setUserProperties(identify.userPropertiesOperations); }
}
