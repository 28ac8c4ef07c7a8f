package analytics2

import android.app.Activity
import android.os.Bundle
import app.base.CoreApplication
import app.identity.FacebookLogger
import app.identity.FacebookSdk
import app.identity.UserIdStore
import app.network.error.ApiError

/**
 * Only registration events and the user id reach this backend. The other calls do nothing.
 */
class FacebookTracker(val application: CoreApplication): AnalyticsTracker {

    /**
     * Lazy, so the logger is created on the first registration event rather than at construction.
     */
    val facebookSdk = lazy {
        FacebookLogger(application)
    }

    override fun setUserProperties() {
        // Here setUserProperties only initializes the SDK and sets no properties.
        FacebookSdk.initialize(application, null)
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
        facebookSdk.value.loggerImpl.logEvent(bundle, "fb_mobile_complete_registration")
    }


    override fun logInstall(referrer: String?) {
    }

    override fun startSession() {
    }

    override fun setUserId(userId: Int) {
        UserIdStore.post(userId.toString())
    }

    override fun setUserTraits(profile: ApiError) {
    }

    override fun setReferrer(referrer: String) {
    }

    override fun logScreenView(activity: Activity?, screenName: String?) {
    }

    override fun setFbToken(fbToken: String) {
    }

    override fun clearUserId() {
        // Posting null clears the stored user id.
        UserIdStore.post(null)
    }

    override fun setPushToken(deviceToken: String?) {
    }

    override fun syncContentLanguage() {
    }

    override fun flushEvents() {
    }
}
