package org.garratra.analytics;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import org.garratra.midalia.VT;

/**
 * Page views and events of the later older version's screens, sent as hits of one Google
 * Analytics tracker.
 */
public class Analytics {
    private static Analytics instance;
    private final Tracker tracker = GoogleAnalytics.getInstance(VT.getContext()).newTracker("MidaLia");

    /** Makes the tracker on first use. */
    public static synchronized Analytics getInstance() {
        if (instance == null) {
            instance = new Analytics();
        }
        return instance;
    }

    public static void trackScreen(String screenName) {
        Tracker tracker = getInstance().tracker;
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.AppViewBuilder().build());
    }

    public static void trackEvent(String category, String action, String label) {
        getInstance().tracker.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).build());
    }
}
