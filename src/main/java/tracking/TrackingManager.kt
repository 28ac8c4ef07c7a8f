/*
 * Sends the sign-in screen's analytics through the dispatcher. Clicks and property events go to
 * its logEvent, and six FirstLoginTracker wrappers each send a "first_login" labeled event to one
 * of the dispatcher's trackers. It also keeps the chosen login type, writes a first-login flag to
 * its own preferences file and reads the cached user id.
 */
package tracking

import analytics2.AnalyticsDispatcher
import analytics2.AnalyticsTracker
import android.content.Context
import android.content.SharedPreferences
import app.base.ApiRequest
import app.ui2.md5Digest
import login.LoadTypes
import org.json.JSONObject

/**
 * The sign-in screen's tracking on the analytics dispatcher: clicks (page, event, label), events
 * with properties, and the first login of an install, which each tracker gets once with the hours
 * since install. Its preferences are the dispatcher's, where the install time is kept.
 */
class TrackingManager(private val dispatcher: AnalyticsDispatcher, context: Context) {

    companion object {
        /**
         * The stored preference keys are the md5Digest results of these plain names, not the names
         * themselves.
         */
        val KEY_FIRST_LOGIN_TRACKED: String = md5Digest("first_login_tracked")
        val KEY_INSTALL_TIME: String = md5Digest("install_date")
    }

    val preferences: SharedPreferences = context.getSharedPreferences(md5Digest("analytics_center"), Context.MODE_PRIVATE)
    val eventLogger: TrackingManager get() = this
    var loginType: LoadTypes.AccountType = LoadTypes.AccountType.None
        private set

    val firebaseTracker = FirstLoginTracker(dispatcher.firebaseTracker)
    val facebookTracker = FirstLoginTracker(dispatcher.facebookTracker)
    val appsFlyerTracker = FirstLoginTracker(dispatcher.appsFlyerTracker)
    val branchTracker = FirstLoginTracker(dispatcher.sessionTracker)
    val adjustTracker = FirstLoginTracker(dispatcher.adjustTracker)
    val amplitudeTracker = FirstLoginTracker(dispatcher.amplitudeTracker)

    fun trackClick(pageName: String?, event: String, label: String? = null) =
        dispatcher.logEvent(pageName, event, label, null, null, null, null)

    fun setLoginType(type: LoadTypes.AccountType) {
        loginType = type
    }

    fun getAccountType(type: LoadTypes.AccountType): String = analytics.AnalyticsTracker.loginMethodName(type)

    /**
     * The properties travel as JSON text in the slot that trackClick uses for the event name, with
     * every other slot null.
     */
    fun logEvent(name: String, properties: JSONObject) =
        dispatcher.logEvent(name, properties.toString(), null, null, null, null, null)

    fun setFirstLoginTracked(tracked: Boolean) {
        // commit writes synchronously, so the flag is saved by the time this returns.
        preferences.edit().putBoolean(KEY_FIRST_LOGIN_TRACKED, tracked).commit()
    }

    /**
     * Only a positive cached id counts: 0 or less gives null, and 42 gives "42".
     */
    fun getCurrentUserId(): String? = ApiRequest.cacheStore.userId.takeIf { it > 0 }?.toString()

    class FirstLoginTracker(private val tracker: AnalyticsTracker) {
        fun trackFirstLogin(hours: Float, userId: String) =
            tracker.logLabeledEvent("first_login", userId, hours.toString(), null, null, null, null)
    }
}
