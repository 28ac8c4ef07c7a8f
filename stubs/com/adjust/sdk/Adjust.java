// Stand-in for the Adjust SDK (not served): keeps the config and the tracked events in memory and sends nothing.
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.List;

public final class Adjust {
    public static AdjustConfig config;
    public static boolean resumed;
    public static final List<AdjustEvent> trackedEvents = new ArrayList<>();

    private Adjust() {}

    public static void onCreate(AdjustConfig adjustConfig) { config = adjustConfig; }

    public static void onResume() { resumed = true; }

    public static void onPause() { resumed = false; }

    public static synchronized void trackEvent(AdjustEvent event) { trackedEvents.add(event); }
}
