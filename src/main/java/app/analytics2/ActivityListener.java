/*
 * Callback that takes each activity state and queues an ActivityCreatedTask for it through the
 * tracker's runAsync, instead of handling the state on the caller's thread.
 */
package app.analytics2;

public final class ActivityListener implements Callback<ActivityState> {
    public final ActivityTracker tracker;


    public ActivityListener(ActivityTracker activityTracker) {
        this.tracker = activityTracker;
    }

    @Override
    public final void accept(ActivityState activityState) {
        this.tracker.runAsync(new ActivityCreatedTask(this, activityState));
    }
}
