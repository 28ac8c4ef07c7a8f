package org.garratra.midalia;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

/**
 * The first version's application: it hands out the Google Analytics tracker of each kind, made
 * once.
 */
public class MidaLiaApplication extends Application {

    public enum TrackerName {
        GLOBAL_TRACKER
    }

    private final HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

    public synchronized Tracker getTracker(TrackerName trackerId) {
        if (!mTrackers.containsKey(trackerId)) {
            mTrackers.put(trackerId, GoogleAnalytics.getInstance(this).newTracker("MidaLia"));
        }
        return mTrackers.get(trackerId);
    }
}
