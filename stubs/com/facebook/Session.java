// Stand-in for the Facebook SDK 3.x Session (the SDK is not served, no Facebook sign-in here): a session that never opens.
package com.facebook;

public class Session {

    public interface StatusCallback {
        void call(Session session, SessionState state, Exception exception);
    }

    private static Session activeSession;
    private SessionState state = SessionState.CREATED;

    public static Session getActiveSession() {
        if (activeSession == null) {
            activeSession = new Session();
        }
        return activeSession;
    }

    public SessionState getState() {
        return state;
    }

    public boolean isOpened() {
        return state.isOpened();
    }

    /** No token: the session never opens. */
    public String getAccessToken() {
        return null;
    }
}
