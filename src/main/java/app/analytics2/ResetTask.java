/*
 * Publishes a new SessionEvent built from the owning SessionManager2 each time the task runs.
 */
package app.analytics2;

import app.bridge.LifecycleTask;

import java.util.Collections;

public final class ResetTask
extends LifecycleTask {
    public final SessionManager2 owner;

    public ResetTask(SessionManager2 owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final void run() {
        int value = Flags.value;
        Collections.emptyMap();
        SessionManager2 sessionManager2 = this.owner;
        sessionManager2.getClass();
        // The event is built from the manager itself and passed back to that manager's publish.
        sessionManager2.publish(new SessionEvent(sessionManager2));
    }
}
