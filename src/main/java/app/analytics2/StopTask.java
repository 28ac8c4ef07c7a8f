package app.analytics2;

import app.bridge.LifecycleTask;

/**
 * When run, stops the owning manager's listener.
 */
public final class StopTask
extends LifecycleTask {
    public final SessionManager2 owner;

    public StopTask(SessionManager2 owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The manager's listener field must be set before this runs.
        this.owner.listener.stop();
    }
}
