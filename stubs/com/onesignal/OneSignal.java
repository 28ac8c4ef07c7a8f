// Stand-in for the OneSignal push SDK (not served, and its server is not here): keeps the external user id in memory.
package com.onesignal;

import org.json.JSONException;
import org.json.JSONObject;

public final class OneSignal {
    private static String externalUserId;

    private static OSNotificationOpenedHandler notificationOpenedHandler;

    private OneSignal() {}

    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    public interface OSNotificationWillShowInForegroundHandler {
        void notificationWillShowInForeground(OSNotificationReceivedEvent event);
    }

    public interface OSRemoteNotificationReceivedHandler {
        void remoteNotificationReceived(android.content.Context context, OSNotificationReceivedEvent event);
    }

    /** Kept for a tapped notification; no push arrives here, so nothing calls it on its own. */
    public static synchronized void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        notificationOpenedHandler = handler;
    }

    public interface OSExternalUserIdUpdateCompletionHandler {
        void onSuccess(JSONObject results);

        void onFailure(ExternalIdError error);
    }

    public static final class ExternalIdError {
        private final String message;

        ExternalIdError(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    public static synchronized void removeExternalUserId(OSExternalUserIdUpdateCompletionHandler handler) {
        externalUserId = null;
        if (handler == null) return;
        try {
            handler.onSuccess(new JSONObject().put("push", new JSONObject().put("success", true)));
        } catch (JSONException e) {
            handler.onFailure(new ExternalIdError(e.getMessage()));
        }
    }
}
