/*
 * Immutable value: enabled is true for a session start, paired with the session.
 */
package app.analytics2;

public final class SessionUpdate {
    public final boolean enabled;
    public final ActivityInfo2 session;

    public SessionUpdate(boolean enabled, ActivityInfo2 session) {
        this.enabled = enabled;
        this.session = session;
    }
}
