package app.deeplink

import android.content.Context
import analytics2.EventLogger
import app.base.BaseActivity
import app.mediator.CoreKit
import app.settings.AppPreferences
import app.settings.UserInfo
import app.format.DateConstants
import dalsarex.AuthLauncher
import dalsarex.postRecord

/**
 * The link to the Dalsarex study-log app for one screen: its connection (the app's sign-in, whose
 * answer comes back to the screen's onActivityResult), the stored connection flag and learning time.
 */
class DalsarexCenter(private val activity: BaseActivity<*>) {
    val context: Context get() = activity
    val user: UserInfo get() = CoreKit.requireInstance().cacheStore as UserInfo
    val prefs: AppPreferences get() = CoreKit.requireInstance().watchCountPrefs as AppPreferences
    val watchCountPrefs: AppPreferences get() = prefs
    val eventTracker: EventLogger get() = CoreKit.requireInstance().analyticsEventTracker

    /** Told when a connection was made or dropped. */
    var onConnectionChanged: ((Boolean) -> Unit)? = null

    fun connect() = AuthLauncher.instance.authorize(activity)

    /** The videos watched since the last post (their ids are kept as a JSON array). */
    val videoLimit: Int
        get() = org.json.JSONArray(prefs.preferences.getString(AppPreferences.dalsarexLearningVideoIds, null) ?: "[]").length()

    /** Sends the study record to Dalsarex; the callback hears whether it went. */
    fun postRecord(record: DateConstants, callback: AuthLauncher.Callback?) = context.postRecord(record, callback)
}
