package app.analytics2;

/**
 * Result passed to the listeners of {@link ProbeObservable}; the flag is always
 * false and the message always null.
 */
public final class ProbeResult {

    /**
     * Field initializers fix both values; no constructor can set them.
     */
    public final boolean succeeded = false;

    public final String errorMessage = null;
}
