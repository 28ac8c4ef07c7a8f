/*
 * When run, loads the stored "initial_run_time" value from PrefsStore into the owner's
 * initialRunTimeMillis field.
 */
package app.analytics2;

import app.bridge.LifecycleTask;

public final class InitialRunTimeTask extends LifecycleTask {

    public final TaskStateStore owner;

    public InitialRunTimeTask(TaskStateStore owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final void run() {
        long fromPrefs = PrefsStore.getLong(Long.MIN_VALUE, "initial_run_time");
        owner.initialRunTimeMillis = fromPrefs;
    }
}
