/*
 * Replaces the source's session when run; SessionStateTask runs after that on the same source read
 * this value.
 */
package app.analytics2;

import app.bridge.LifecycleTask;

public final class SessionStoreTask extends LifecycleTask {
    public final SessionStoreListener listener;
    public final ActivityInfo2 session;

    public SessionStoreTask(SessionStoreListener listener, ActivityInfo2 session) {
        super(1);
        this.listener = listener;
        this.session = session;
    }

    @Override
    public final void run() {
        this.listener.source.session = this.session;
    }
}
