// Stand-in for Facebook app events (the SDK needs an app id and a server): keeps the user id and logged events in memory.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public class AppEventsLogger {
    public static String userID;
    public static final List<String> eventNames = new ArrayList<>();
    public static final List<Bundle> eventParams = new ArrayList<>();

    public static AppEventsLogger newLogger(Context context) { return new AppEventsLogger(); }

    public static void setUserID(String id) { userID = id; }

    public static void clearUserID() { userID = null; }

    public void logEvent(String eventName, Bundle parameters) {
        synchronized (eventNames) {
            eventNames.add(eventName);
            eventParams.add(parameters);
        }
    }
}
