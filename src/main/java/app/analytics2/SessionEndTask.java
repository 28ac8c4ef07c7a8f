/*
 * Task that, when run, passes the fixed value 2 to SessionLevels.validate and then sends
 * SESSION_END for its owner, always with level false.
 */
package app.analytics2;

import app.bridge.LifecycleTask;

public final class SessionEndTask extends LifecycleTask {
    public final int appVersionCode;
    public final boolean level;
    public final TaskStateStore owner;

    public SessionEndTask(TaskStateStore owner) {
        super(1);
        this.owner = owner;
        this.appVersionCode = 2;
        this.level = false;
    }

    @Override
    public final void run() {
        SessionLevels.validate(this.appVersionCode);
        TaskStateStore.sendTrigger(this.owner, SessionTrigger.SESSION_END, this.level);
    }
}
