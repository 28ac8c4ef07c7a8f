/*
 * Handles the in-app notification broadcast: it checks the action, reads a video from a JSON
 * string extra, logs a click event and opens that video through the router. A missing context,
 * intent or action, a different action, or an extra that does not parse ends the handling without
 * any effect.
 */
package org.garratra.receiver

import android.content.Context
import android.content.Intent
import org.garratra.router.AppRouterLauncher
import app.base.CoreReceiver as BaseReceiver
import app.ui2.DeviceInfo
import org.garratra.mvvm.model.data.video.VideoListData

/**
 * Receiver for In-App Notification.
 */
class InAppNotificationReceiver : BaseReceiver() {

    companion object Companion

    override fun onReceive(context: Context?, intent: Intent?) {
        context ?: return
        intent ?: return
        intent.action ?: return
        if (intent.action != "com.midalia.app.in_app_notification_action") return
        val video = parseVideo(intent) ?: return
        analytics.logEvent("app_notification", video.title, "click")
        AppRouterLauncher.launch(
                context,
                "app_notification",
                video.id,
                video.title,
                cefrLevelTag = video.CEFRLevelTag,
                accent = video.accent,
                duration = video.duration,
                captioned = video.captioned
        )
    }

    /**
     * A failing parse is caught and becomes null, so onReceive returns at the elvis check instead
     * of throwing.
     */
    private fun parseVideo(intent:Intent): VideoListData.Video? {
        return try {
            val json = intent.getStringExtra("intent_video_data")
            DeviceInfo.gson.fromJson<VideoListData.Video>(json, VideoListData.Video::class.java)
        } catch (ignored: Exception) {
            null
        }
    }
}
