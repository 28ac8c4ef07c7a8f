/*
 * Task that, when run, validates the fixed value 2 with SessionLevels.validate and sends
 * SESSION_START for its owner; the constructor's boolean, despite its parameter name, becomes the
 * level sent.
 */
package app.analytics2;

import app.bridge.LifecycleTask;

public final class SessionStartTask extends LifecycleTask {
    public final int appVersionCode;
    public final boolean level;
    public final TaskStateStore owner;

    public SessionStartTask(TaskStateStore owner, boolean appVersionCode) {
        super(1);
        this.owner = owner;
        this.appVersionCode = 2;
        this.level = appVersionCode;
    }

    @Override
    public final void run() {
        SessionLevels.validate(this.appVersionCode);
        TaskStateStore.sendTrigger(this.owner, SessionTrigger.SESSION_START, this.level);
    }
}
