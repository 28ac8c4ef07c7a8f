package app.analytics2;

import android.app.Notification;
import android.app.NotificationManager;

/**
 * Static wrappers for notification API calls.
 */
public final class NotificationApiHelper {

    /**
     * Applies bubble metadata to a notification builder.
     */
    public static void applyBubbleMetadata(Notification.Builder builder,
                                           Notification.BubbleMetadata metadata) {
        // setBubbleMetadata needs API level 29 or higher; callers must check the version first.
        builder.setBubbleMetadata(metadata);
    }

    /**
     * Clears the notification delegate by passing null.
     */
    public static void clearNotificationDelegate(NotificationManager notificationManager) {
        // Also API 29 or higher; null removes any delegate set earlier.
        notificationManager.setNotificationDelegate(null);
    }
}
