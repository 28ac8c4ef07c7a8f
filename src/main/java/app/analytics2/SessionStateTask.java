/*
 * Builds a SessionUpdate from the source's current session, flagged true only for a SESSION_START
 * trigger and false for any other, and passes it to the source's notifyListeners.
 */
package app.analytics2;

import app.bridge.LifecycleTask;

public final class SessionStateTask extends LifecycleTask {
    public final JobRequestConfig config;
    public final SessionStateListener listener;

    public SessionStateTask(SessionStateListener listener, JobRequestConfig config) {
        super(1);
        this.listener = listener;
        this.config = config;
    }

    @Override
    public final void run() {
        SessionUpdate update;
        // A null trigger throws NullPointerException here, since equals is called on it.
        if (config.trigger.equals(SessionTrigger.SESSION_START)) {
            SessionStateListener startListener = this.listener;
            // The session is read when the task runs, not when it was created.
            update = new SessionUpdate(true, startListener.source.session);
        } else {
            SessionStateListener endListener = this.listener;
            update = new SessionUpdate(false, endListener.source.session);
        }
        SessionStateListener owner = this.listener;
        ListenerRegistry<SessionUpdate> registry = owner.source;
        int initialState = SessionStateSource.INITIAL_STATE;
        registry.notifyListeners(update);
    }
}
