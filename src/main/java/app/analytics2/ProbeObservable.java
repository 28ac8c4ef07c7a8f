package app.analytics2;

import app.bridge.LifecycleTask;

/**
 * Hands a new {@link ProbeResult} to each listener on registration.
 */
public final class ProbeObservable extends ListenerRegistry<ProbeResult> {

    @Override
    public final void addListener(Callback<ProbeResult> callback) {
        super.addListener(callback);
        // Created at registration but delivered only when the submitted task runs, and only to
        // this callback.
        ProbeResult result = new ProbeResult();
        submit(new LifecycleTask(1) {
            @Override
            public final void run() {
                callback.accept(result);
            }
        });
    }
}
