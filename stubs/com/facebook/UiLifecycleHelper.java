// Stand-in for the Facebook SDK 3.x UiLifecycleHelper (the SDK is not served): reports the active session's state on resume once it is opened or closed.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UiLifecycleHelper {
    private final Session.StatusCallback callback;

    public UiLifecycleHelper(Activity activity, Session.StatusCallback callback) {
        this.callback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
        Session.getActiveSession();
    }

    public void onResume() {
        Session session = Session.getActiveSession();
        if (callback != null && (session.getState().isOpened() || session.getState().isClosed())) {
            callback.call(session, session.getState(), null);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
