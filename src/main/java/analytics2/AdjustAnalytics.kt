/*
 * Implements AnalyticsTracker on top of the Adjust SDK. setUserProperties picks the sandbox or
 * production environment and a per-brand app token, then starts Adjust and registers activity
 * callbacks that pass resume and pause on to it. logInstall and logCompleteRegistration each send
 * one fixed event for a brand that has one. Every other override is empty. Adjust.onCreate is
 * called only from setUserProperties, so the event methods here expect it to have run first.
 */
package analytics2

import android.app.Activity
import android.app.Application
import android.os.Bundle

import app.base.Brand
import app.base.CoreApplication
import app.network.error.ApiError
import app.ui2.ContextUtils.isDebuggable

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import com.midalia.core.module.constants.CoreConstant

open class AdjustAnalytics(private val application: CoreApplication, private val constant: CoreConstant) :
    AnalyticsTracker {

    /**
     * Passes only resume and pause of every activity on to Adjust, which its session tracking
     * relies on; the other five callbacks do nothing.
     */
    private class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityDestroyed(activity: Activity) {}

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }
    }

    override fun setUserProperties() {
        // A debuggable build reports to Adjust's sandbox, which keeps test traffic apart from
        // production data.
        val environment = if (isDebuggable(application)) {
            AdjustConfig.ENVIRONMENT_SANDBOX
        } else {
            AdjustConfig.ENVIRONMENT_PRODUCTION
        }
        // Only MIDALIA and DICTIONARY have a token. For the other brands this returns before
        // Adjust is created or any callbacks are registered, so Adjust is never initialized.
        val appToken = when (application.brand) {
            Brand.MIDALIA -> constant.ved0b59733e715171(constant.context)
            Brand.DICTIONARY -> constant.v748c732ddeb02e5c(constant.context)
            Brand.HERO, Brand.VCLASS -> null
        } ?: return

        val config = AdjustConfig(application, appToken, environment)
        // SUPRESS silences the SDK's own logging in both environments, sandbox included.
        config.setLogLevel(LogLevel.SUPRESS)
        Adjust.onCreate(config)
        // Android does not replay earlier lifecycle events to new callbacks, so an activity that
        // is already resumed when this runs is not reported until its next pause and resume.
        application.registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
    }

    override fun logInstall(referrer: String?) {
        // The referrer argument is not used. HERO and VCLASS fall into else and send nothing.
        when (application.brand) {
            Brand.MIDALIA -> {
                Adjust.trackEvent(AdjustEvent("u5w6p5"))
            }
            Brand.DICTIONARY -> {
                Adjust.trackEvent(AdjustEvent("e4rhty"))
            }
            else -> {}
        }
    }

    override fun logCompleteRegistration(method: String, type: Float) {
        // The method and type arguments are ignored; only the brand decides which fixed event is
        // sent.
        when (application.brand) {
            Brand.MIDALIA -> {
                Adjust.trackEvent(AdjustEvent("b0n6nr"))
            }
            Brand.DICTIONARY -> {
                Adjust.trackEvent(AdjustEvent("rd0vhi"))
            }
            else -> {}
        }
    }

    /**
     * The dispatcher still calls these overrides on this tracker; they return without touching
     * Adjust.
     */
    override fun flushEvents() {}

    override fun setUserId(userId: Int) {}

    override fun setUserTraits(user: ApiError) {}

    override fun clearUser() {}

    override fun syncContentLanguage() {}

    override fun startSession() {}

    override fun setFbToken(fbToken: String) {}

    override fun setReferrer(referrer: String) {}

    override fun setPushToken(token: String?) {}

    override fun logScreenView(activity: Activity?, screenName: String?) {}

    override fun logLabeledEvent(
        label1: String?, label2: String?,
        label3: String?, label4: String?,
        label5: String?, label6: String?,
        label7: String?
    ) {
    }
}
