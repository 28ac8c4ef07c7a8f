/*
 * Intercepts OneSignal push payloads before they are displayed. It reads the payload's additional
 * data and drops a notification whose userId is set but differs from the signed-in user. Otherwise
 * it shows the notification with a fixed colour and then branches on the type field. Only a
 * cleanCache message with category all does extra work, starting a repository call whose outcome
 * is ignored and returning true. Every other type returns false.
 */
package org.garratra.service

import android.app.Notification
import androidx.core.app.NotificationCompat
import com.onesignal.NotificationExtenderService
import com.onesignal.OSNotificationReceivedResult
import java.math.BigInteger
import org.garratra.application.MidaLiaApplication
import org.garratra.util.LogUtils

class OneSignalNotificationExtenderService : NotificationExtenderService() {

    override fun onNotificationProcessing(result: OSNotificationReceivedResult): Boolean {

        val notification = result.payload ?: return false
        val data = notification.additionalData ?: return false

        // For a missing key, optString yields an empty string, which falls through to the else
        // branch below.
        val messageType = data.optString("type") ?: return false

        // An absent userId is likewise empty, and then the check below lets the notification
        // through for any user.
        val userId = data.optString("userId")

        // A notification addressed to another user is consumed without being shown.
        if (!userId.isNullOrEmpty()) {
            // The signed-in id is compared in its string form.
            if (userId != MidaLiaApplication.appComponent().userInfo.userId().toString()) {
                return true
            }
        }

        val overrideSettings = NotificationExtenderService.OverrideSettings().apply {
            this.extender = object : Notification.Extender, NotificationCompat.Extender {
                override fun extend(builder: NotificationCompat.Builder): NotificationCompat.Builder {
                    // BigInteger is used because this hex value exceeds Int.MAX_VALUE. toInt keeps
                    // the low 32 bits, which gives the negative Int that setColor takes as ARGB.
                    return builder!!.setColor(BigInteger("FF6997B0", 16).toInt())
                }

                override fun extend(builder: Notification.Builder?): Notification.Builder {
                    TODO("not implemented")
                }
            }
        }

        // Display happens before the type is examined, so every message that reaches here is
        // shown, cleanCache included.
        displayNotification(overrideSettings)

        when (messageType) {
            "cleanCache" -> {

                // A missing category is empty and ends in the else branch, returning false.
                val category = data.optString("category") ?: return false
                when (category) {
                    "all" -> {

                        LogUtils.log(this)

                        // The result and any error of the cleanup are ignored.
                        MidaLiaApplication.appComponent().repository()
                                .subscribe({

                                }, {

                                })

                        // True is returned as soon as the subscription is made; nothing waits for
                        // the callbacks.
                        return true
                    }

                    else -> {
                        return false
                    }

                }
            }

            "announcement" -> {

                return false
            }

            "video" -> {

                return false
            }

            "link" -> {

                return false
            }

            else -> {
                return false
            }

        }
    }
}
