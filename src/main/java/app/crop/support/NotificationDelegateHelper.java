/*
 * Lets the fixed package post notifications on this app's behalf through the platform notification
 * delegate API.
 */
package app.crop.support;

import android.app.NotificationManager;

public final class NotificationDelegateHelper {
    public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }
}
