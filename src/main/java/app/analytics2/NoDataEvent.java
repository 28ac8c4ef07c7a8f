package app.analytics2;

/**
 * Event that carries no payload.
 */
public final class NoDataEvent {
}
