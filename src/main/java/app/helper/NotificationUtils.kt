/*
 * Reports whether notifications are enabled, treating a RemoteException as enabled.
 */
package app.helper

import android.app.NotificationManager
import android.os.RemoteException

object NotificationUtils {

    fun areNotificationsEnabled(nm: NotificationManager): Boolean {
        return try {
            nm.areNotificationsEnabled()
        } catch (e: RemoteException) {
            true
        }
    }
}
