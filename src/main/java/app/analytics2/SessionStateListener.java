/*
 * Turns each accepted JobRequestConfig into a SessionStateTask handed to the source's submit.
 */
package app.analytics2;

import app.bridge.LifecycleTask;

public final class SessionStateListener implements Callback {
    public final SessionStateSource source;

    public SessionStateListener(SessionStateSource source) {
        this.source = source;
    }

    @Override
    public final void accept(Object value) {
        // A value of any other type throws ClassCastException.
        JobRequestConfig config = (JobRequestConfig) value;
        LifecycleTask task = new SessionStateTask(this, config);
        this.source.submit(task);
    }
}
