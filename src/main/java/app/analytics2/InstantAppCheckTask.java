/*
 * Checks whether the app runs as an instant app and then publishes the tracker's state. The
 * InstantApps class is looked up by name first, so the check is skipped and the flag left
 * unchanged when that library is absent. Without an application context, nothing is checked or
 * published.
 */
package app.analytics2;

import android.content.Context;

import appcontext.AppContextHolder;
import app.bridge.LifecycleTask;

import com.google.android.instantapps.InstantApps;

public final class InstantAppCheckTask extends LifecycleTask {
    public final ActivityTracker tracker;

    public InstantAppCheckTask(ActivityTracker activityTracker) {
        super(1);
        this.tracker = activityTracker;
    }

    @Override
    public final void safeRun() {
        ActivityTracker activityTracker = this.tracker;
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return;
        }
        try {
            // Looking the class up first turns a missing library into a caught
            // ClassNotFoundException, instead of a failure when InstantApps is first used.
            Class.forName("com.google.android.instantapps.InstantApps");
            ActivityTracker.setInstantApp(activityTracker, InstantApps.isInstantApp(context));
            String.valueOf(ActivityTracker.isInstantApp(activityTracker));
        } catch (ClassNotFoundException e) {
            // The Instant Apps SDK is not available.
        }
        // Runs whether or not the check succeeded, so state is still published for a non-instant
        // app.
        ActivityTracker.dispatchState(activityTracker);
    }
}
