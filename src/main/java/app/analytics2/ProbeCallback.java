package app.analytics2;

/**
 * Callback that notifies the listeners of {@link ProbeObservable} with a new
 * {@link ProbeResult} whenever it is called.
 */
public final class ProbeCallback implements Callback {

    public final ProbeObservable probeObservable;

    public ProbeCallback(ProbeObservable probeObservable) {
        this.probeObservable = probeObservable;
    }

    @Override
    public final void accept(Object probeResult) {
        // The argument is ignored; listeners always get a fresh ProbeResult with its fixed values.
        ListenerRegistry probe = probeObservable;
        probe.notifyListeners(new ProbeResult());
    }
}
