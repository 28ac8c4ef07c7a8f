/*
 * Turns taps on OneSignal notifications into calls to app code. bindOneSignal registers
 * NotificationOpenedListener with OneSignal, but only while the stored bind flag is unset and the
 * session reports a logged-in user. On each open, the listener reads the notification's additional
 * data and picks a branch by its "type" value. Each branch logs a server_notification click
 * through the analytics dispatcher, then calls the matching nullable handler property with a
 * string copy of the data plus fields for that type. Handlers are read when the tap arrives, so
 * they can be assigned before or after binding, and one left null makes its type do nothing beyond
 * the click log.
 */
package com.midalia.core.module.notification

import app.base.CoreApplication
import app.prefs.CacheStore
import app.ui2.DeviceInfo
import app.ui2.md5Digest
import analytics2.AnalyticsDispatcher
import analytics2.EventLogger
import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import com.midalia.core.module.constants.CoreConstant
import org.json.JSONObject

/**
 * Silences the static-field-leak lint warning for this class, which holds the application and
 * whose inner listener classes keep a reference to the enclosing instance.
 */
@SuppressLint("StaticFieldLeak")
class CoreOneSignalCenter(
    private val app: CoreApplication,
    private val coreSession: CacheStore,
    private val coreAnalytics: AnalyticsDispatcher,
    private val coreConstant: CoreConstant
) {

    /**
     * Settings live in a private preferences file named by the md5Digest of a fixed string, so the
     * same file is found on every start.
     */
    private val preferences: SharedPreferences =
        app.getSharedPreferences(md5Digest("midalia_notification_setting"), android.content.Context.MODE_PRIVATE)

    /**
     * While the flag stays false, each call sets a new listener on OneSignal.
     */
    fun bindOneSignal() {
        // A missing key reads as false, so a fresh install goes on to bind.
        if (preferences.getBoolean(BIND_ONESIGNAL_KEY, false)) return
        // Without a logged-in session nothing is set, so the call must be made again after login
        // to bind.
        if (!coreSession.isLoggedIn()) return
        OneSignal.setNotificationOpenedHandler(NotificationOpenedListener())
    }

    /**
     * Declared as an inner class so it can reach the handler properties and the analytics
     * dispatcher of the enclosing instance.
     */
    inner class NotificationOpenedListener: OneSignal.OSNotificationOpenedHandler {
        override fun notificationOpened(result: OSNotificationOpenedResult) {
            val className = DeviceInfo.getClassName(this@CoreOneSignalCenter)

            // Safe calls cover a missing notification: data, id and link all become null, and the
            // null data check below then ends the call.
            val notificationData: JSONObject? = result.notification?.additionalData
            val trackingId = result.notification?.notificationId
            val rawLink = result.notification?.launchURL

            if(notificationData == null) {
                return
            }

            // optString gives an empty string for an absent key, which the check below treats as
            // no type; optInt gives 0 for an absent or non-numeric id, and openInApp defaults to
            // true.
            val type = notificationData.optString("type")
            val id = notificationData.optInt("id")
            val openInApp = notificationData.optBoolean("openInApp", true)

            if (type.isNullOrEmpty()) return

            // Copies each extra-data entry as text and drops keys whose string form is empty; for
            // example {"type":"video","id":5,"note":""} becomes {type=video, id=5}.
            val data = HashMap<String, String>().apply {
                for (key in notificationData.keys()) {
                    val value = notificationData.optString(key)
                    if(value.isNullOrEmpty()) continue
                    put(key, value)
                }
            }

            // An unknown type matches no branch, so nothing is logged and no handler is called.
            when (type) {
                "speaking" -> {
                    // Each branch logs the click before its own checks, so the event is recorded
                    // even when the branch then returns early or its handler is null.
                    EventLogger.logServerNotification(
                        analyticsDispatcher = coreAnalytics,
                        category = "server_notification",
                        trackingId = trackingId,
                        event = "click"
                    )
                    val date = notificationData.optString("date").let {
                        if (it.isNullOrEmpty()) null else it
                    }
                    // Needs an id or a date: id 0 with no date stops here, while id 0 with a date
                    // still reaches the handler.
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
                    // captionId defaults to 0 when absent, and the handler is called even if id is
                    // 0 as well.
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
                    // The link comes from the notification's launch URL, not from the extra data;
                    // with no launch URL the handler is skipped.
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
                    // Unlike the announcement branch, an empty appPage ends this branch.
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
                    // Absent fields arrive as false or empty strings and are passed on unchecked;
                    // only the background image, taken from the notification's big picture, can be
                    // null.
                    val isDialogMode = notificationData.optBoolean("dialogMode")
                    val appPage = notificationData.optString("appPage")
                    val link = notificationData.optString("link")
                    val title = notificationData.optString("title")
                    val content = notificationData.optString("content")
                    val actionText = notificationData.optString("actionText")
                    val backgroundImage = result.notification?.bigPicture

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
     * Receives the copied data, the "id" value as courseId and the "captionId" value.
     */
    var videoHandler: ((
        data: HashMap<String, String>,
        courseId: Int,
        captionTrackId: Int
    ) -> Unit)? = null

    /**
     * date is null only when courseId is non-zero, since id 0 with no date returns before the
     * call.
     */
    var speakingHandler: ((
        data: HashMap<String, String>,
        courseId: Int,
        date: String?
    ) -> Unit)? = null

    /**
     * caption carries the "text" field, which may be empty.
     */
    var textHandler: ((
        data: HashMap<String, String>,
        caption: String
    ) -> Unit)? = null

    /**
     * link is the launch URL, and openInApp comes from the data with a default of true.
     */
    var linkHandler: ((
        data: HashMap<String, String>,
        link: String,
        openInApp: Boolean
    ) -> Unit)? = null

    /**
     * page is always a non-empty appPage value.
     */
    var pageHandler: ((
        data: HashMap<String, String>,
        page: String
    ) -> Unit)? = null

    /**
     * Parameters match the order of the call in the announcement branch, with buttonText taking
     * the actionText field.
     */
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
     * Hands the event the received notification to show. It hands back null when there is none.
     */
    inner class NotificationWillShowListener : OneSignal.OSNotificationWillShowInForegroundHandler {
        override fun notificationWillShowInForeground(event: OSNotificationReceivedEvent) {
            val className = DeviceInfo.getClassName(this@CoreOneSignalCenter)
            val setting = event.notification
            // Passes the notification back to the event, so it shows
            event.complete(setting)
        }
    }

    inner class NotificationServiceExtension : OneSignal.OSRemoteNotificationReceivedHandler {
        override fun remoteNotificationReceived(context: Context, notificationReceivedEvent: OSNotificationReceivedEvent) {
            val className = DeviceInfo.getClassName(null)

            throw (null ?: throw NullPointerException())

        }
    }

    companion object {
        /**
         * The key is hashed with md5Digest, in the same way as the preferences file name.
         */
        private val BIND_ONESIGNAL_KEY = md5Digest("is_bind_onesignal")

        /** Sign-out clears the binding under this name, so the next user binds again. */
        val PUSH_ENABLED_KEY: String get() = BIND_ONESIGNAL_KEY
    }
}
