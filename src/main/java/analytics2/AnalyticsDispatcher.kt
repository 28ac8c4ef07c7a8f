/*
 * Sends each analytics call out to a session logger and five AnalyticsTracker instances, and keeps
 * install state in its own SharedPreferences file. Both the file name and its keys are md5 digests
 * of fixed strings. Construction runs two init blocks in order: the first moves legacy values out
 * of the "vData" preferences, and the second calls setUserProperties on each tracker so their SDKs
 * start. trackInstall is guarded by a stored flag, so the install event is sent once per install.
 * installReferrer, which setReferrer and the migration also write, is what the trackers receive at
 * install time.
 */
package analytics2

import android.app.Activity
import android.content.Context.MODE_PRIVATE

import androidx.core.content.edit

import app.base.CoreApplication
import app.network.error.ApiError
import app.prefs.CacheStore
import app.ui2.logValue
import app.ui2.md5Digest

open class AnalyticsDispatcher(
    application: CoreApplication,
    private val languageProvider: CacheStore,
    private val referrerTracker: AttributionStore,
    val sessionTracker: BundleEventLogger,
    val appsFlyerTracker: AnalyticsTracker,
    val adjustTracker: AnalyticsTracker,
    val amplitudeTracker: AnalyticsTracker,
    val firebaseTracker: AnalyticsTracker,
    val facebookTracker: AnalyticsTracker
) : EventLogger {

    /**
     * Initialized before the init blocks because it comes first in declaration order, so the
     * migration below can write to it. Values can only be found again through the same digests.
     */
    private val preferences = application.getSharedPreferences(md5Digest("analytics_center"), MODE_PRIVATE)

    /**
     * Each legacy key is copied and then removed, so the import runs only once; a later launch
     * finds nothing in vData.
     */
    init {
        val vDataPreferences = application.getSharedPreferences("vData", MODE_PRIVATE)

        /**
         * Import old install referrer from vDataPreferences.
         */
        if (vDataPreferences.contains(md5Digest("app_install_referrer"))) {
            saveInstallReferrer(vDataPreferences.getString(md5Digest("app_install_referrer"), null))
            val editor = vDataPreferences.edit()
            editor.remove(md5Digest("app_install_referrer"))
            editor.commit()
        }

        if (vDataPreferences.contains(md5Digest("app_install_facebook_app_link_referrer"))) {
            val referrer = vDataPreferences.getString(md5Digest("app_install_facebook_app_link_referrer"), null)
            // commit = true writes synchronously before the legacy key is removed. A crash between
            // the two steps leaves the value in both files, and the import simply runs again
            // instead of losing it.
            preferences.edit(commit = true) {
                putString(INSTALL_FACEBOOK_LINK_REFERRER_KEY, referrer)
            }
            val editor = vDataPreferences.edit()
            editor.remove(md5Digest("app_install_facebook_app_link_referrer"))
            editor.commit()
        }

        if (vDataPreferences.contains(md5Digest("app_install_date"))) {
            val referrer = vDataPreferences.getLong(md5Digest("app_install_date"), 0)
            preferences.edit(commit = true) {
                putLong(INSTALL_DATE_KEY, referrer)
            }
            val editor = vDataPreferences.edit()
            editor.remove(md5Digest("app_install_date"))
            editor.commit()
        }

        /**
         * Import old new user register event sent from vDataPreferences.
         */
        if (vDataPreferences.contains(md5Digest("app_new_user_register_event_has_sent"))) {
            saveNewUserRegisterSent(vDataPreferences.getBoolean(md5Digest("app_new_user_register_event_has_sent"), false))
            val editor = vDataPreferences.edit()
            editor.remove(md5Digest("app_new_user_register_event_has_sent"))
            editor.commit()
        }

        /**
         * Import old install event sent from vDataPreferences.
         */
        if (vDataPreferences.contains(md5Digest("app_install_event_has_sent"))) {
            val hasSent = vDataPreferences.getBoolean(md5Digest("app_install_event_has_sent"), false)
            preferences.edit(commit = true) {
                putBoolean(INSTALL_EVENT_SENT_KEY, hasSent)
            }
            val editor = vDataPreferences.edit()
            editor.remove(md5Digest("app_install_event_has_sent"))
            editor.commit()
        }
    }

    // Sets each tracker's SDK up; nothing else starts them.
    init {
        // The session tracker starts first, then the trackers in this order. Adjust and Amplitude
        // begin their SDK sessions here, not elsewhere.
        sessionTracker.setUserProperties()
        adjustTracker.setUserProperties()
        amplitudeTracker.setUserProperties()
        firebaseTracker.setUserProperties()
        facebookTracker.setUserProperties()
        appsFlyerTracker.setUserProperties()
    }

    override fun logEvent(
        label1: String?,
        label2: String?,
        label3: String?,
        label4: String?,
        label5: String?,
        label6: String?,
        label7: String?
    ) {
        // %14s right-aligns each nine-character "labelN : " prefix to 14 characters, adding five
        // leading spaces so the values line up in the log.
        logValue(
            String.format("%14s", "label1 : "), label1,
            String.format("%14s", "label2 : "), label2,
            String.format("%14s", "label3 : "), label3,
            String.format("%14s", "label4 : "), label4,
            String.format("%14s", "label5 : "), label5,
            String.format("%14s", "label6 : "), label6,
            String.format("%14s", "label7 : "), label7
        )
        sessionTracker.logLabeledEvent(
            label1, label2, label3, label4,
            label5, label6, label7
        )
        adjustTracker.logLabeledEvent(
            label1, label2, label3, label4,
            label5, label6, label7
        )
        amplitudeTracker.logLabeledEvent(
            label1, label2, label3, label4,
            label5, label6, label7
        )
        facebookTracker.logLabeledEvent(
            label1, label2, label3, label4,
            label5, label6, label7
        )
        appsFlyerTracker.logLabeledEvent(
            label1, label2, label3, label4,
            label5, label6, label7
        )
    }

    fun trackInstall(referrer: String?) {
        // The flag is written before any tracker is called, so a tracker that throws does not
        // cause the install event to be sent again on a later call.
        if (preferences.getBoolean(INSTALL_EVENT_SENT_KEY, false)) {
            return
        }
        preferences.edit(commit = true) {
            putBoolean(INSTALL_EVENT_SENT_KEY, true)
        }

        // A null referrer keeps whatever referrer was saved earlier, for example by setReferrer or
        // by the import.
        referrer?.let { saveInstallReferrer(it) }

        /**
         * Save install date here.
         */
        val currentDate = System.currentTimeMillis()
        // Milliseconds since the epoch. Only this method and the import write it.
        preferences.edit(commit = true) {
            putLong(INSTALL_DATE_KEY, currentDate)
        }

        /**
         * Adapter to multiple referrer storage.
         */
        referrerTracker.storeAttribution(installReferrer)

        // Trackers get the referrer read back from preferences, not the raw argument.
        sessionTracker.logInstall(installReferrer)
        adjustTracker.logInstall(installReferrer)
        amplitudeTracker.logInstall(installReferrer)
        firebaseTracker.logInstall(installReferrer)
        facebookTracker.logInstall(installReferrer)
        appsFlyerTracker.logInstall(installReferrer)
    }

    fun setUser(user: ApiError?) {
        if (user == null) return
        sessionTracker.setUserTraits(user)
        adjustTracker.setUserTraits(user)
        amplitudeTracker.setUserTraits(user)
        firebaseTracker.setUserTraits(user)
        facebookTracker.setUserTraits(user)
        appsFlyerTracker.setUserTraits(user)
    }

    fun setUserId(userId: Int) {
        sessionTracker.setUserId(userId)
        adjustTracker.setUserId(userId)
        amplitudeTracker.setUserId(userId)
        firebaseTracker.setUserId(userId)
        facebookTracker.setUserId(userId)
        appsFlyerTracker.setUserId(userId)
    }

    fun onLogout() {
        // Resets the stored new-user-register flag to false before each tracker clears its user.
        saveNewUserRegisterSent(false)
        sessionTracker.clearUser()
        adjustTracker.clearUser()
        amplitudeTracker.clearUser()
        firebaseTracker.clearUser()
        facebookTracker.clearUser()
        appsFlyerTracker.clearUser()
    }

    /** A page view, to every tracker. */
    fun trackPage(activity: Activity?, screenName: String?) {
        sessionTracker.logScreenView(activity, screenName)
        // The session tracker goes first, then the five trackers in list order, with AppsFlyer
        // first here rather than last.
        for (tracker in listOf(appsFlyerTracker, adjustTracker, amplitudeTracker, firebaseTracker, facebookTracker)) tracker.logScreenView(activity, screenName)
    }

    fun onDeepLink(activity: Activity, url: String) {
        // A deep link is reported as a screen view whose name is the URL.
        sessionTracker.logScreenView(activity, url)
        adjustTracker.logScreenView(activity, url)
        amplitudeTracker.logScreenView(activity, url)
        firebaseTracker.logScreenView(activity, url)
        facebookTracker.logScreenView(activity, url)
        appsFlyerTracker.logScreenView(activity, url)
    }

    private fun saveInstallReferrer(referrer: String?) {
        // SharedPreferences treats putString with null as a remove, so saving a null referrer
        // clears the stored one and installReferrer returns null.
        preferences.edit(commit = true) {
            putString(INSTALL_REFERRER_KEY, referrer)
        }
    }

    private fun saveNewUserRegisterSent(isSent: Boolean) {
        preferences.edit(commit = true) {
            putBoolean(NEW_USER_REGISTER_SENT_KEY, isSent)
        }
    }

    fun setReferrer(referrer: String) {
        // Overwrites the stored install referrer unconditionally, so a later trackInstall passes
        // this value to the trackers.
        saveInstallReferrer(referrer)
        /**
         * Adapter to multiple referrer storage.
         */
        referrerTracker.storeAttribution(referrer)

        sessionTracker.setReferrer(referrer)
        adjustTracker.setReferrer(referrer)
        amplitudeTracker.setReferrer(referrer)
        firebaseTracker.setReferrer(referrer)
        facebookTracker.setReferrer(referrer)
        appsFlyerTracker.setReferrer(referrer)
    }

    fun setFbToken(fbToken: String) {
        sessionTracker.setFbToken(fbToken)
        adjustTracker.setFbToken(fbToken)
        amplitudeTracker.setFbToken(fbToken)
        firebaseTracker.setFbToken(fbToken)
        facebookTracker.setFbToken(fbToken)
        appsFlyerTracker.setFbToken(fbToken)
    }

    /**
     * Read from preferences on every access; null until a referrer has been saved.
     */
    val installReferrer: String?
        get() = preferences.getString(INSTALL_REFERRER_KEY, null)

    companion object {

        // Changing any of these input strings gives a new digest and orphans values already stored
        // under the old key.
        private val INSTALL_REFERRER_KEY = md5Digest("install_referrer")

        private val INSTALL_FACEBOOK_LINK_REFERRER_KEY = md5Digest("install_facebook_link_referrer")

        private val INSTALL_DATE_KEY = md5Digest("install_date")

        private val NEW_USER_REGISTER_SENT_KEY = md5Digest("new_user_register_event_has_sent")

        private val INSTALL_EVENT_SENT_KEY = md5Digest("install_event_has_sent")
    }
}
