/*
 * Runs a list of tasks as one lifecycle task: entries run in list order on the calling thread, and
 * null entries are skipped.
 */
package app.analytics2;

import app.bridge.LifecycleTask;
import app.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public final class CallbackBatch extends LifecycleTask {
    public final List callbacks;

    public CallbackBatch(ArrayList callbacks) {
        super(1);
        this.callbacks = callbacks;
    }

    @Override
    public final void run() {
        for (Task task : (List<Task>) this.callbacks) {
            if (task != null) {
                task.run();
            }
        }
    }
}
