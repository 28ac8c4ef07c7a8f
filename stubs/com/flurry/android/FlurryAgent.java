// Stand-in for the Flurry SDK (not served): keeps the key, user id and logged events in memory, sends nothing.
package com.flurry.android;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Events stay in memory and are sent nowhere; those logged before build sets a key are dropped,
 * and the log settings are ignored.
 */
public final class FlurryAgent {
    public static String apiKey;
    public static String userId;
    public static final List<String> eventIds = new ArrayList<>();
    public static final List<Map<String, String>> eventParams = new ArrayList<>();

    private FlurryAgent() {}

    public static synchronized void logEvent(String eventId, Map<String, String> parameters) {
        if (apiKey == null) return;
        eventIds.add(eventId);
        eventParams.add(parameters);
    }

    public static void setUserId(String id) { userId = id; }

    public static class Builder {
        private boolean logEnabled;
        private int logLevel;

        public Builder withLogEnabled(boolean enabled) { logEnabled = enabled; return this; }

        public Builder withLogLevel(int level) { logLevel = level; return this; }

        public void build(Context context, String key) {
            if (key == null || key.isEmpty()) throw new IllegalArgumentException("API key not specified");
            apiKey = key;
        }
    }
}
