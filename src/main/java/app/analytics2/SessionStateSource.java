/*
 * Registry of SessionUpdate listeners, holding the session SessionStoreTask stores.
 */
package app.analytics2;

public final class SessionStateSource extends ListenerRegistry<SessionUpdate> {
    public static final int INITIAL_STATE = 0;
    public ActivityInfo2 session;
}
