/*
 * Implements AnalyticsTracker on the shared Amplitude.getInstance() client. setUserProperties
 * chooses a debug or release token per brand and initializes the client with foreground and
 * session tracking. It then sets the language user properties from CacheStore, a step that
 * syncContentLanguage repeats later. The referrer becomes a set of user properties, and labeled
 * events go out under one fixed event name. logAmplitudeEvent and its three aliases also copy each
 * event into the CoreKit session tracker. The other Amplitude calls here expect setUserProperties
 * to have initialized the client already.
 */
package analytics2

import android.app.Activity
import android.net.Uri

import androidx.core.os.bundleOf
import app.base.Brand
import app.base.CoreApplication
import app.mediator.CoreKit
import app.network.error.ApiError
import app.prefs.CacheStore
import app.ui2.ContextUtils.isDebuggable
import app.ui2.logError
import app.ui2.logValue
import app.ui2.parseQueryParams

import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import com.midalia.core.module.constants.CoreConstant

import org.json.JSONException
import org.json.JSONObject

open class AmplitudeAnalytics(
    private val application: CoreApplication,
    private val constant: CoreConstant,
    private val cacheStore: CacheStore
) : AnalyticsTracker {

    override fun setUserProperties() {
        // Each brand except VCLASS picks between two constant getters by isDebuggable, so debug
        // and release builds use different tokens.
        val appToken = when (application.brand) {
            Brand.MIDALIA -> if (isDebuggable(application)) {
                constant.v5756464697d19652(constant.context)
            } else {
                constant.vc5bbad5851490bfe(constant.context)
            }
            Brand.HERO -> if (isDebuggable(application)) {
                constant.v15fb1aa66e6bbe5c(constant.context)
            } else {
                constant.v7ef2700ef157a617(constant.context)
            }
            Brand.DICTIONARY -> if (isDebuggable(application)) {
                constant.vc468314bcadbedc8(constant.context)
            } else {
                constant.vc854bbd857e14189(constant.context)
            }
            Brand.VCLASS -> ""
        }

        // The client is initialized before setUserProperties2 runs, so the identify call goes to
        // the configured instance. trackSessionEvents(true) makes Amplitude log session start and
        // end events itself.
        Amplitude.getInstance().initialize(application, appToken)
            .enableForegroundTracking(application)
            .trackSessionEvents(true)
        setUserProperties2()
    }

    /**
     * Among the overrides, only setUserProperties, setUserId and syncContentLanguage stay open to
     * subclasses. The rest are final, and most of them are no-ops.
     */
    final override fun startSession() {
        // DO NOTHING
    }

    final override fun flushEvents() {
        // DO NOTHING
    }

    final override fun setReferrer(referrer: String) {
        // An empty referrer returns before parsing, so it never replaces properties set by an
        // earlier referrer.
        if (referrer.isEmpty()) return
        val queryParams = referrer.parseQueryParams()

        // Map lookups return null for absent parameters. JSONObject.put with a null value leaves
        // the key out, so missing UTM fields are omitted rather than sent as null.
        val vtEvent = queryParams["vt_event"]
        val utmSource = queryParams["utm_source"]
        val utmMedium = queryParams["utm_medium"]
        val utmCampaign = queryParams["utm_campaign"]
        val utmTerm = queryParams["utm_term"]
        val utmContent = queryParams["utm_content"]

        try {
            val json = JSONObject()
            json.put("vt_event", vtEvent)
            json.put("utm_source", utmSource)
            json.put("utm_medium", utmMedium)
            json.put("utm_campaign", utmCampaign)
            json.put("utm_term", utmTerm)
            json.put("utm_content", utmContent)

            json.put("referrer", referrer)
            // A bare query string such as utm_source=x has no authority, so referrer_domain is
            // null and is left out of the JSON.
            json.put("referrer_domain", Uri.parse(referrer).authority)

            logValue(json)
            Amplitude.getInstance().setUserProperties(json)
        } catch (jsonException: JSONException) {
            logError(jsonException)
        }
    }

    final override fun logInstall(referrer: String?) {
        // DO NOTHING
    }

    final override fun logCompleteRegistration(method: String, type: Float) {
        // DO NOTHING
    }

    final override fun logScreenView(activity: Activity?, screenName: String?) {
        // DO NOTHING
    }

    override fun setUserId(userId: Int) {
        // Amplitude takes a string user id, so 42 is sent as "42". clearUser sets it to null,
        // which detaches later events from the user.
        Amplitude.getInstance().setUserId(userId.toString())
    }

    final override fun setUserTraits(user: ApiError) {}

    final override fun clearUser() {
        Amplitude.getInstance().setUserId(null)
    }

    override fun syncContentLanguage() {
        setUserProperties2()
    }

    final override fun setFbToken(fbToken: String) {
        // DO NOTHING
    }

    final override fun setPushToken(token: String?) {
        // DO NOTHING
    }

    final override fun logLabeledEvent(
        label1: String?,
        label2: String?,
        label3: String?,
        label4: String?,
        label5: String?,
        label6: String?,
        label7: String?
    ) {
        // Null labels are left out of the JSON. Every labeled event shares the one Amplitude event
        // name, and the labels become its properties.
        val json = JSONObject()
        json.put("label1", label1)
        json.put("label2", label2)
        json.put("label3", label3)
        json.put("label4", label4)
        json.put("label5", label5)
        json.put("label6", label6)
        json.put("label7", label7)
        Amplitude.getInstance().logEvent("app_analytics_event", json)
    }

    /** logAmplitudeEvent under the names the quiz and review screens call it by. */
    fun track(eventName: String, json: JSONObject) = logAmplitudeEvent(eventName, json)
    fun logEvent(eventName: String, json: JSONObject) = logAmplitudeEvent(eventName, json)

    /** logAmplitudeEvent under the name screens call. */
    fun trackEvent(eventName: String, json: JSONObject) = logAmplitudeEvent(eventName, json)

    /**
     * Sends to Amplitude first and then to CoreKit. If CoreKit.instance is null, the
     * RuntimeException is thrown after Amplitude has already logged the event.
     */
    fun logAmplitudeEvent(eventName: String, json: JSONObject) {
        logValue(json)
        Amplitude.getInstance().logEvent(eventName, json)

        val coreKit = CoreKit.instance ?: throw RuntimeException("initialize Acme Core Kit before use it.")
        val dispatcher = coreKit.analyticsEventTracker
        // Copy the event's simple values into a bundle for the session tracker
        val bundle = bundleOf("event_name" to eventName)
        // Only Boolean, Float, Double and String values are copied. Integer, Long, nested objects,
        // arrays and JSONObject.NULL are skipped, so {"score": 3, "name": "a"} gives a bundle with
        // event_name and name only. A String value under the key event_name replaces the event
        // name that was seeded first.
        val keys = json.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            when (val value = json.get(key)) {
                is Boolean -> bundle.putBoolean(key, value)
                is Float -> bundle.putFloat(key, value)
                is Double -> bundle.putDouble(key, value)
                is String -> bundle.putString(key, value)
            }
        }
        dispatcher.sessionTracker.logBundleEvent(bundle, "amplitude_event")
    }

    /**
     * Sets prod_lang and content_lang in one Identify, on start-up and on each
     * syncContentLanguage, so the values follow what CacheStore holds at that moment.
     */
    private fun setUserProperties2() {
        Amplitude.getInstance().identify(
            Identify().set("prod_lang", cacheStore.prodLang()).set("content_lang", cacheStore.contentLang())
        )
    }
}
