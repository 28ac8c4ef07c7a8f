/*
 * Declares the contract each analytics backend implements, covering user identity and properties,
 * registration and install events, screen views, tokens and flushing. Events carry up to seven
 * optional positional labels, and implementations are free to leave methods empty.
 */
package analytics2

import android.app.Activity
import app.network.error.ApiError

interface AnalyticsTracker {

    fun setUserProperties()

    fun logLabeledEvent(
        label1: String?,
        label2: String?,
        label3: String?,
        label4: String?,
        label5: String?,
        label6: String?,
        label7: String?,
    )

    fun logCompleteRegistration(referrer: String, duration: Float)

    fun logInstall(referrer: String?)

    fun startSession()
    fun setUserId(userId: Int)
    fun setUserTraits(profile: ApiError)

    fun setReferrer(referrer: String)

    fun logScreenView(activity: Activity?, screenName: String?)
    fun setFbToken(fbToken: String)

    fun clearUser()
    fun setPushToken(deviceToken: String?)
    fun syncContentLanguage()
    fun flushEvents()

    object Defaults {

        @JvmStatic
        fun logWithDefaults(
            tracker: AnalyticsTracker,
            label1: String?,
            label2: String?,
            label3: String?,
            label4: String? = null
        ) {
            // label4 defaults to null, so a three-label call sends labels four through seven as
            // null.
            tracker.logLabeledEvent(label1, label2, label3, label4, null, null, null)
        }
    }
}
