// Stand-in for the Facebook SDK's login manager (the SDK and the Facebook app are not here): every login ends cancelled.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Each login only posts onCancel, on the main thread, to every registered callback not yet
 * collected; no Facebook screen opens and none succeeds.
 */
public final class LoginManager {
    private static final LoginManager instance = new LoginManager();
    private final List<WeakReference<FacebookCallback<LoginResult>>> callbacks = new ArrayList<>();

    private LoginManager() {}

    public static LoginManager getInstance() {
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        synchronized (callbacks) {
            callbacks.add(new WeakReference<>(callback));
        }
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        List<FacebookCallback<LoginResult>> current = new ArrayList<>();
        synchronized (callbacks) {
            for (WeakReference<FacebookCallback<LoginResult>> reference : callbacks) {
                FacebookCallback<LoginResult> callback = reference.get();
                if (callback != null) current.add(callback);
            }
        }
        Handler main = new Handler(Looper.getMainLooper());
        for (FacebookCallback<LoginResult> callback : current) main.post(callback::onCancel);
    }
}
