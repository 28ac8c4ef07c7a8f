package com.midalia.core.module.notification

import app.base.CoreApplication
import app.bridge.JalriNiaSettings
import app.prefs.CacheStore
import app.ui2.DeviceInfo
import app.ui2.md5Digest
import analytics2.AnalyticsDispatcher
import analytics2.EventLogger
import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.onesignal.u8a8
import com.onesignal.u8b3
import com.onesignal.u8b4
import com.onesignal.ud3a
import com.midalia.core.module.constants.CoreConstant
import org.json.JSONObject

/**
 * The held context is the application object.
 */
@SuppressLint("StaticFieldLeak")
class CoreOneSignalCenter(
    private val app: CoreApplication,
    private val coreSession: CacheStore,
    private val coreAnalytics: AnalyticsDispatcher,
    private val coreConstant: CoreConstant
) {

    /**
     * The preferences file name is a digest of a fixed string. Changing that string opens a
     * different file, and flags stored earlier are no longer found.
     */
    private val preferences: SharedPreferences =
        app.getSharedPreferences(md5Digest("midalia_notification_setting"), android.content.Context.MODE_PRIVATE)

    fun bindOneSignal() {
        // Binding is skipped once the stored flag is true, and also while the session is not
        // enabled.
        if (preferences.getBoolean(BIND_ONESIGNAL_KEY, false)) return
        if (!coreSession.isEnabled) return
        ud3a.ԫ(JalriNiaSettings())
    }

    inner class NotificationOpenedListener: ud3a.u783 {
        override fun Ϳ(result: u8b3) {
            val className = DeviceInfo.getClassName(this@CoreOneSignalCenter)

            val notificationData: JSONObject? = result.ԩ?.Ԯ
            val trackingId = result.ԩ?.Ԭ
            val rawLink = result.ԩ?.ׯ

            // Without additional data nothing is logged or dispatched.
            if(notificationData == null) {
                return
            }

            val type = notificationData.optString("type")
            val id = notificationData.optInt("id")
            // openInApp is true unless the payload says otherwise.
            val openInApp = notificationData.optBoolean("openInApp", true)

            // optString returns "" for a missing key, so this check also covers an absent type.
            if (type.isNullOrEmpty()) return

            // Every payload key is copied as text, so a number like 42 becomes "42". Keys whose
            // value reads as an empty string are left out.
            val data = HashMap<String, String>().apply {
                for (key in notificationData.keys()) {
                    val value = notificationData.optString(key)
                    if(value.isNullOrEmpty()) continue
                    put(key, value)
                }
            }

            // Each known type logs its click before it reads its own fields. A later early return
            // still leaves the click logged. Unknown types log nothing and dispatch nothing.
            when (type) {
                "speaking" -> {
                    EventLogger.logServerNotification(
                        analyticsDispatcher = coreAnalytics,
                        category = "server_notification",
                        trackingId = trackingId,
                        event = "click"
                    )
                    // An empty date is turned into null, so the handler never receives "".
                    val date = notificationData.optString("date").let {
                        if (it.isNullOrEmpty()) null else it
                    }
                    // For "speaking", an id of 0 counts as absent, because optInt returns 0 for a
                    // missing key. At least one of id or date is needed.
                    if (id == 0 && date.isNullOrEmpty()) return
                    speakingHandler?.invoke(data, id, date)
                }
                "video" -> {
                    EventLogger.logServerNotification(
                        analyticsDispatcher = coreAnalytics,
                        category = "server_notification",
                        trackingId = trackingId,
                        event = "click"
                    )
                    // captionId is 0 when absent and is passed on unchanged.
                    val captionTrackId = notificationData.optInt("captionId")
                    videoHandler?.invoke(data, id, captionTrackId)
                }
                "text" -> {
                    EventLogger.logServerNotification(
                        analyticsDispatcher = coreAnalytics,
                        category = "server_notification",
                        trackingId = trackingId,
                        event = "click"
                    )
                    val text = notificationData.optString("text")
                    textHandler?.invoke(data, text)
                }
                "link" -> {
                    EventLogger.logServerNotification(
                        analyticsDispatcher = coreAnalytics,
                        category = "server_notification",
                        trackingId = trackingId,
                        event = "click"
                    )
                    // The link comes from the notification itself, not from the payload. When it
                    // is null, no handler runs.
                    rawLink?.let {
                        linkHandler?.invoke(data, it, openInApp)
                    }
                }
                "pageNavigation" -> {
                    EventLogger.logServerNotification(
                        analyticsDispatcher = coreAnalytics,
                        category = "server_notification",
                        trackingId = trackingId,
                        event = "click"
                    )
                    val page = notificationData.optString("appPage")
                    if (page.isNullOrEmpty()) return
                    pageHandler?.invoke(data, page)
                }
                "announcement" -> {
                    EventLogger.logServerNotification(
                        analyticsDispatcher = coreAnalytics,
                        category = "server_notification",
                        trackingId = trackingId,
                        event = "click"
                    )
                    // These fields fall back to false or "" when missing. Only backgroundImage can
                    // be null.
                    val isDialogMode = notificationData.optBoolean("dialogMode")
                    val appPage = notificationData.optString("appPage")
                    val link = notificationData.optString("link")
                    val title = notificationData.optString("title")
                    val content = notificationData.optString("content")
                    val actionText = notificationData.optString("actionText")
                    val backgroundImage = result.ԩ?.ֈ

                    announcementHandler?.invoke(
                        data,
                        title,
                        content,
                        appPage,
                        actionText,
                        isDialogMode,
                        backgroundImage,
                        link,
                        openInApp
                    )
                }
            }
        }
    }

    /**
     * Each handler is optional. If a handler is unset, its notification is only logged.
     */
    var videoHandler: ((
        data: HashMap<String, String>,
        courseId: Int,
        captionTrackId: Int
    ) -> Unit)? = null

    var speakingHandler: ((
        data: HashMap<String, String>,
        courseId: Int,
        date: String?
    ) -> Unit)? = null

    var textHandler: ((
        data: HashMap<String, String>,
        caption: String
    ) -> Unit)? = null

    var linkHandler: ((
        data: HashMap<String, String>,
        link: String,
        openInApp: Boolean
    ) -> Unit)? = null

    var pageHandler: ((
        data: HashMap<String, String>,
        page: String
    ) -> Unit)? = null

    var announcementHandler: ((
        data: HashMap<String, String>,
        title: String,
        content: String,
        page: String,
        buttonText: String,
        isDialogMode: Boolean,
        backgroundImageUrl: String?,
        link: String,
        openInApp: Boolean
    ) -> Unit)? = null

    /**
     * Hands the event a new u8a8 filled from the received notification. It hands back null when
     * there is none.
     */
    inner class NotificationWillShowListener : ud3a.u784 {
        override fun Ϳ(event: u8b4) {
            val className = DeviceInfo.getClassName(ref = this@CoreOneSignalCenter)
            val setting = event.Ԫ
            // Passes a field-by-field copy of the notification back to the event
            event.Ϳ(setting?.let { notification ->
                u8a8().apply {
                    ށ = 1
                    Ϳ = notification.Ϳ
                    Ԩ = notification.Ԩ
                    ԩ = notification.ԩ
                    Ԫ = notification.Ԫ
                    ԫ = notification.ԫ
                    Ԭ = notification.Ԭ
                    ԭ = notification.ԭ
                    Ԯ = notification.Ԯ
                    ԯ = notification.ԯ
                    ՠ = notification.ՠ
                    ֈ = notification.ֈ
                    `֏` = notification.`֏`
                    ׯ = notification.ׯ
                    ؠ = notification.ؠ
                    ހ = notification.ހ
                    ށ = notification.ށ
                    ނ = notification.ނ
                    ރ = notification.ރ
                    ބ = notification.ބ
                    ޅ = notification.ޅ
                    ކ = notification.ކ
                    އ = notification.އ
                    ވ = notification.ވ
                    މ = notification.މ
                    ފ = notification.ފ
                    ދ = notification.ދ
                }
            })
        }
    }

    inner class NotificationServiceExtension : ud3a.u786 {
        override fun remoteNotificationReceived(context: Context, notificationReceivedEvent: u8b4) {
            val className = DeviceInfo.getClassName(null)

            throw (null ?: throw NullPointerException())

        }
    }

    companion object {
        /**
         * The stored key is a digest, so it never equals the plain name.
         */
        private val BIND_ONESIGNAL_KEY = md5Digest("is_bind_onesignal")
    }
}
