package app.analytics2;

/**
 * Listener registry for {@link NoDataEvent}.
 */
public final class NoDataObservable extends ListenerRegistry<NoDataEvent> {
}
