/*
 * Sends tracker calls to Flurry. setUserProperties builds and starts the agent with a per-brand
 * API key and verbose logging. Labeled events all go out as one Flurry event named
 * analytics_event. Registration is reported twice: once through logGaEvent as a ga_event and once
 * as a labeled event. Only setUserId and clearUser touch user state, and most other methods are
 * empty.
 */
package analytics2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import app.base.Brand
import app.base.CoreApplication
import app.network.error.ApiError
import app.prefs.CacheStore
import com.flurry.android.FlurryAgent
import com.midalia.core.module.constants.CoreConstant
import java.net.URLDecoder

/**
 * Initializes the Flurry SDK and forwards events to it.
 */
@SuppressLint("MissingPermission")
open class LegacyFlurryGaTracker(
    val application: CoreApplication,
    val constant: CoreConstant,
    val userInfo: CacheStore
) : AnalyticsTracker {

    companion object {
        @JvmStatic
        fun logGaEvent(category: String?, action: String?, value: Long) {
            // The category parameter becomes the action and the action parameter becomes the
            // label, under a fixed category of new_user_register. A null input leaves its key out,
            // and value is sent as its decimal string.
            val params = mutableMapOf<String, String>()
            params["category"] = "new_user_register"
            if (category != null) {
                params["action"] = category
            }
            if (action != null) {
                params["label"] = action
            }
            params["value"] = value.toString()

            FlurryAgent.logEvent("ga_event", params)
        }
    }

    override fun setUserProperties() {
        // The key is chosen by brand, and this when must cover every Brand because it has no else
        // branch.
        val apiKey = when (application.brand) {
            Brand.MIDALIA -> constant.vac0fb7cd774b98d4(constant.context)
            Brand.HERO -> constant.v979d0047fc4740bb(constant.context)
            // DICTIONARY has an empty key, so setUserProperties throws IllegalArgumentException
            // for it.
            Brand.DICTIONARY -> ""
            Brand.VCLASS -> constant.vc9f91c789e2ddd06(constant.context)
        }

        val context: Context = application

        // API key must be specified
        if (TextUtils.isEmpty(apiKey)) {
            throw IllegalArgumentException("API key not specified")
        }

        // Log output is turned on at VERBOSE level whatever the build type.
        FlurryAgent.Builder().withLogEnabled(true).withLogLevel(Log.VERBOSE).build(context, apiKey)
    }

    override fun logLabeledEvent(
        label1: String?,
        label2: String?,
        label3: String?,
        label4: String?,
        label5: String?,
        label6: String?,
        label7: String?
    ) {
        // Null labels are dropped, so label1 = "a" and label3 = "c" send only those two keys.
        val params = mutableMapOf<String, String>()
        label1?.let {
            params["label1"] = label1
        }
        label2?.let {
            params["label2"] = label2
        }
        label3?.let {
            params["label3"] = label3
        }
        label4?.let {
            params["label4"] = label4
        }
        label5?.let {
            params["label5"] = label5
        }
        label6?.let {
            params["label6"] = label6
        }
        label7?.let {
            params["label7"] = label7
        }
        FlurryAgent.logEvent("analytics_event", params)
    }

    override fun logCompleteRegistration(referrer: String, duration: Float) {
        try {
            // A malformed escape makes decode throw, and the catch then sends the same two events
            // with the raw referrer instead.
            val campaign = URLDecoder.decode(referrer, "UTF-8")
            // The duration is truncated toward zero for the GA value, so 3.9 becomes 3, while the
            // labeled event below gets the full string "3.9".
            logGaEvent(campaign, userInfo.source, duration.toLong())
            // This passes through this instance's logLabeledEvent, giving the labels
            // new_user_register, the campaign, the source and the duration.
            AnalyticsTracker.Defaults.logWithDefaults(
                this,
                "new_user_register",
                campaign,
                userInfo.source,
                duration.toString()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            logGaEvent(referrer, userInfo.source, duration.toLong())
            AnalyticsTracker.Defaults.logWithDefaults(
                this,
                "new_user_register",
                referrer,
                userInfo.source,
                duration.toString()
            )
        }
    }

    override fun logInstall(referrer: String?) {}


    override fun startSession() {
        // do nothing
    }

    override fun setUserId(userId: Int) {
        FlurryAgent.setUserId(userId.toString())
    }

    override fun setUserTraits(profile: ApiError) {
        // do nothing
    }

    override fun setReferrer(referrer: String) {
        // do nothing
    }

    override fun logScreenView(activity: Activity?, screenName: String?) {
        // do nothing
    }

    override fun setFbToken(fbToken: String) {
        // do nothing
    }

    override fun clearUser() {
        // The user is cleared by setting an empty id.
        FlurryAgent.setUserId("")
    }

    override fun setPushToken(deviceToken: String?) {
        // do nothing
    }

    override fun syncContentLanguage() {
        // do nothing
    }

    override fun flushEvents() {
        // do nothing
    }
}
