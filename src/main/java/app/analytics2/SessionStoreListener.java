/*
 * Wraps each accepted ActivityInfo2 in a SessionStoreTask handed to the source's submit, so the
 * session is stored when that task runs.
 */
package app.analytics2;

import app.bridge.LifecycleTask;

public final class SessionStoreListener implements Callback {
    public final SessionStateSource source;

    public SessionStoreListener(SessionStateSource source) {
        this.source = source;
    }

    @Override
    public final void accept(Object value) {
        ActivityInfo2 session = (ActivityInfo2) value;
        LifecycleTask task = new SessionStoreTask(this, session);
        this.source.submit(task);
    }
}
