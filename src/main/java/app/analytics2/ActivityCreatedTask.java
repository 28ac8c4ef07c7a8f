/*
 * Runs as a task for each activity state the listener receives. Only a CREATED state that arrives
 * while the tracker still has no activity name takes effect.
 */
package app.analytics2;

import app.bridge.LifecycleTask;

public final class ActivityCreatedTask extends LifecycleTask {
    public final ActivityListener listener;
    public final ActivityState state;

    public ActivityCreatedTask(ActivityListener activityListener, ActivityState activityState) {
        super(1);
        this.listener = activityListener;
        this.state = activityState;
    }

    @Override
    public final void safeRun() {
        String string;
        ActivityTracker activityTracker;
        ActivityListener activityListener = this.listener;
        // Once the name is set this guard fails, so later states do nothing even if the listener's
        // removal has not run yet.
        if (activityListener.tracker.activityName == null && this.state.phase.equals(ActivityState.Phase.CREATED)) {
            string = this.state.extras.getString("activity_name");
            activityTracker = activityListener.tracker;
            activityTracker.activityName = string;
            // The name is published before the listener is unregistered, so listeners get it from
            // this same state.
            ActivityTracker.dispatchState(activityTracker);
            ActivityLifecycleRegistry activityLifecycleCallbacksAdapter = activityTracker.lifecycle;
            Callback callback = activityTracker.listener;
            activityLifecycleCallbacksAdapter.getClass();
            // Removal is queued through the lifecycle registry's own runAsync rather than done
            // here, because that registry changes its listener set inside such tasks, as
            // addListener does.
            activityLifecycleCallbacksAdapter.runAsync(new RemoveListenerTask(activityLifecycleCallbacksAdapter, callback));
        }
    }
}
