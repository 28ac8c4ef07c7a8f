/*
 * Forwards a small subset of tracker calls to the Facebook app-events SDK: SDK initialization,
 * registration completion with its duration, and setting or clearing the user id. Every other
 * tracker method is empty, so labeled events, installs and screen views never reach Facebook.
 */
package analytics2

import android.app.Activity
import android.os.Bundle
import app.base.CoreApplication
import app.network.error.ApiError
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger

open class FacebookTracker(val application: CoreApplication): AnalyticsTracker {

    /**
     * The logger is built on the first read of value, and only logCompleteRegistration reads it.
     */
    val facebookSdk = lazy {
        AppEventsLogger.newLogger(application)
    }

    override fun setUserProperties() {
        FacebookSdk.sdkInitialize(application)
    }

    override fun logLabeledEvent(
        label1: String?,
        label2: String?,
        label3: String?,
        label4: String?,
        label5: String?,
        label6: String?,
        label7: String?,
    ) {
    }

    override fun logCompleteRegistration(referrer: String, duration: Float) {
        val bundle = Bundle()
        bundle.putFloat("duration", duration)
        // The referrer argument is not sent, so only the duration goes into the event's bundle.
        facebookSdk.value.logEvent("fb_mobile_complete_registration", bundle)
    }


    override fun logInstall(referrer: String?) {
    }

    override fun startSession() {
    }

    override fun setUserId(userId: Int) {
        // The Int id is sent as its decimal string, so 42 becomes "42".
        AppEventsLogger.setUserID(userId.toString())
    }

    override fun setUserTraits(profile: ApiError) {
    }

    override fun setReferrer(referrer: String) {
    }

    override fun logScreenView(activity: Activity?, screenName: String?) {
    }

    override fun setFbToken(fbToken: String) {
    }

    override fun clearUser() {
        AppEventsLogger.clearUserID()
    }

    override fun setPushToken(deviceToken: String?) {
    }

    override fun syncContentLanguage() {
    }

    override fun flushEvents() {
    }
}
