package app.analytics2;

/**
 * Used to mark the completion of an event flush.
 */
public interface Completion {
}
