/*
 * Wraps the platform notification manager to create, list, filter and delete notification
 * channels. SDK-made sound channels carry an "AIQUA_" ID prefix, and deletion and default-channel
 * checks depend on that prefix. One instance per process is created lazily by getInstance.
 */
package com.minevel.aiqua.sdk.notification

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import androidx.core.app.NotificationManagerCompat
import com.minevel.aiqua.sdk.SdkUtils

internal class NotificationChannelManager(
        private val manager: NotificationManager,
        private val managerCompat: NotificationManagerCompat
) {
    constructor(context: Context) : this(
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager),
            NotificationManagerCompat.from(context)
    )

    /**
     * Creates a channel with the given sound, at high importance if [highPriority] is set,
     * and returns its ID.
     */
    fun createSoundChannel(soundUri: Uri, highPriority: Boolean): String {
        // The ID is the prefix plus a SHA-1 of the priority flag followed by the URI, so the same
        // sound and priority always give the same ID, and the two priorities of one sound get
        // separate channels.
        val channelId = "AIQUA_" + SdkUtils.sha1("${if(highPriority) "1" else "0"}$soundUri")
        val channel =
                NotificationChannel(
                        channelId,
                        "Sound notifications",
                        if (highPriority) NotificationManager.IMPORTANCE_HIGH
                        else NotificationManager.IMPORTANCE_DEFAULT
                )
        channel.setSound(
                soundUri,
                AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build()
        )
        manager.createNotificationChannel(channel)
        return channelId
    }

    /** Cancels a notification. */
    fun cancelNotification(id: Int) {
        manager.cancel(id)
    }

    /**
     * Deletes a channel created by this SDK; other channels are left alone.
     *
     * @param channelId the ID of channel to delete.
     */
    fun deleteChannel(channelId: String) {
        // Only IDs with the SDK prefix are deleted, so app-defined channels are left untouched.
        if (!channelId.startsWith("AIQUA_")) return
        manager.deleteNotificationChannel(channelId)
    }

    fun getChannels(): List<NotificationChannel> {
        return manager.notificationChannels
    }

    fun isNotificationsEnabled() = managerCompat.areNotificationsEnabled()

    fun getVisibleChannels() : Map<String, NotificationChannel> {
        // When notifications are disabled app-wide, no channel counts as visible, whatever its own
        // importance.
        if (!isNotificationsEnabled()) return mapOf()
        // Channels at IMPORTANCE_NONE are blocked and dropped, and the rest are keyed by ID.
        return getChannels().filter { it.importance != NotificationManager.IMPORTANCE_NONE }.associateBy { it.id }
    }

    fun createDefaultChannels() {
        // The default channels are looked up by the fixed IDs "po" and "pho", and each one that is
        // missing is created from its Constants definition.
        val existingChannels = getChannels().map { it.id }.filter { !it.startsWith("AIQUA_") }.toSet()
        if ("po" !in existingChannels) {
            manager.createNotificationChannel(Constants.DefaultChannelImportance.toChannel())
        }
        if ("pho" !in existingChannels) {
            manager.createNotificationChannel(Constants.DefaultHighChannelImportance.toChannel())
        }
    }

    fun cancelAiquaNotifications() {
        // The channel of each active notification posted with ID 281739 goes to deleteChannel,
        // which ignores IDs without the prefix.
        manager.activeNotifications.filter { it.id == 281739 }.forEach { notification ->
            deleteChannel(notification.notification.channelId)
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): NotificationChannelManager {
            // The unlocked read skips the lock once the instance is set, and the second check
            // inside the lock stops two threads from both constructing it.
            return instance ?: run {
                synchronized(this) {
                    instance ?: NotificationChannelManager(context).also { instance = it }
                }
            }
        }

        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: NotificationChannelManager? = null
    }
}
