/*
 * Holds the instant-app flag and the activity name and publishes them to its listeners as
 * ActivityInfo2 values. InstantAppCheckTask sets the flag and ActivityCreatedTask sets the name,
 * and each then calls dispatchState.
 */
package app.analytics2;

import android.text.TextUtils;

public final class ActivityTracker extends ListenerRegistry<ActivityInfo2> {
    public ActivityLifecycleRegistry lifecycle;
    public boolean instantApp;
    public String activityName;
    public ActivityListener listener;

    public static void setInstantApp(ActivityTracker activityTracker, boolean z) {
        activityTracker.instantApp = z;
    }

    // For an instant app the state is only published once the activity name is known.
    public static void dispatchState(ActivityTracker activityTracker) {
        boolean instantApp = activityTracker.instantApp;
        String noName = null;
        // TextUtils.isEmpty(null) is true. So for an instant app the inner test reduces to
        // activityName != null, and for any other app the first clause alone passes.
        if (!instantApp || (!instantApp || !TextUtils.isEmpty(null) ? null : activityTracker.activityName) != null) {
            boolean current = activityTracker.instantApp;
            // The published name is activityName for an instant app and null otherwise. For
            // example, instantApp false with name "Main" yields (false, null).
            activityTracker.notifyListeners(new ActivityInfo2(current,
                    current && TextUtils.isEmpty(null) ? activityTracker.activityName : noName));
        }
    }

    public static boolean isInstantApp(ActivityTracker activityTracker) {
        return activityTracker.instantApp;
    }
}
