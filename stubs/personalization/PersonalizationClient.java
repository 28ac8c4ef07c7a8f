// Stand-in for the app's wrapper of the AiQUA marketing SDK (not served): one client per process, keeps tracked events in memory.
package personalization;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public final class PersonalizationClient {
    private static PersonalizationClient instance;

    public final List<String> trackedEvents = new ArrayList<>();

    public static synchronized PersonalizationClient getInstance(Context context) {
        if (instance == null) instance = new PersonalizationClient();
        return instance;
    }

    public synchronized void trackEvent(String eventName) { trackedEvents.add(eventName); }

    /** The client's event tracker, under the name the purchase dialog uses. */
    public PersonalizationClient getTracker() { return this; }

    public void logEvent(String eventName) { trackEvent(eventName); }
}
