/*
 * Sends tracker calls to Firebase Analytics. User-level data goes to user properties, including
 * brand, app version, platform, device id, system and content language, and referrer and UTM
 * fields. Registration, install and screen views go out as events. Named bundle events pass
 * through logBundleEvent, which drops them in debuggable builds, but labeled events bypass that
 * method and are always sent. The FirebaseAnalytics instance is fetched once on first use and then
 * reused, and CacheStore supplies the registration source and the content-language flags.
 */
package analytics2

import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import app.base.Brand
import app.base.CoreApplication
import app.network.error.ApiError
import app.prefs.CacheStore
import app.ui2.DeviceInfo
import app.ui2.getAppVersionName
import app.ui2.className
import app.ui2.TimestampUtils.getCurrentTimestamp
import app.ui2.isDebuggable
import app.ui2.normalizeUrl
import app.ui2.parseQueryParams
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.Locale

@SuppressLint("MissingPermission")
open class FirebaseTracker(val application: CoreApplication, val userInfo: CacheStore) :
    BundleEventLogger {

    /**
     * Constructing the tracker does not touch Firebase; the instance is only fetched on first use.
     */
    val firebaseAnalyticsLazy = lazy {
        FirebaseAnalytics.getInstance(application)
    }

    val firebaseAnalytics: FirebaseAnalytics
        get() = firebaseAnalyticsLazy.value

    override fun setUserProperties() {
        // This when has no else branch, so adding a Brand value stops compilation until the new
        // value is mapped here.
        firebaseAnalytics.setUserProperty(
            "amplitude_product_name",
            when (application.brand) {
                Brand.MIDALIA -> "northwind"
                Brand.HERO -> "hero"
                Brand.DICTIONARY -> "dictionary"
                Brand.VCLASS -> "vclass"
            }
        )
        firebaseAnalytics.setUserProperty("product_version", application.getAppVersionName())
        firebaseAnalytics.setUserProperty("platform", "Android")
        firebaseAnalytics.setUserProperty("device_id", DeviceInfo.androidId)
        firebaseAnalytics.setUserProperty("system_lang", Locale.getDefault().toLanguageTag())
        // syncContentLanguage calls the same method to refresh this property later.
        setContentLanguage()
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
        // Only non-null labels become bundle entries, so label2 = null with label3 = "x" sends
        // label3 without label2. Every labeled event shares the name select_content and is sent
        // even in debuggable builds.
        val bundle = Bundle()
        label1?.let {
            bundle.putString("label1", label1)
        }
        label2?.let {
            bundle.putString("label2", label2)
        }
        label3?.let {
            bundle.putString("label3", label3)
        }
        label4?.let {
            bundle.putString("label4", label4)
        }
        label5?.let {
            bundle.putString("label5", label5)
        }
        label6?.let {
            bundle.putString("label6", label6)
        }
        label7?.let {
            bundle.putString("label7", label7)
        }
        firebaseAnalytics.logEvent("select_content", bundle)
    }

    override fun logCompleteRegistration(referrer: String, duration: Float) {
        val bundle = Bundle().apply {
            // An empty referrer skips parsing. Parsed parameters become entries under their own
            // names, so a parameter named referrer, source or duration is overwritten by the puts
            // below.
            if (referrer.isNotEmpty()) {
                val params = referrer.normalizeUrl().parseQueryParams()
                params.keys.forEach {
                    params[it]?.let { value -> putString(it, value) }
                }
            }
            // On UnsupportedEncodingException or a malformed escape the "referrer" key is simply
            // left out.
            try {
                // The whole referrer is decoded once, so utm_source%3Dads becomes utm_source=ads.
                putString("referrer", URLDecoder.decode(referrer, "UTF-8"))
            } catch (e: UnsupportedEncodingException) {
                // Do nothing
            } catch (e: IllegalArgumentException) {
                // Do nothing
            }
            putString("source", userInfo.source)
            putFloat("duration", duration)
        }
        logBundleEvent(bundle, "new_user_register")
    }


    override fun logInstall(referrer: String?) {
        val bundle = Bundle()
        className

        // Any exception during normalizing or parsing is swallowed. The install event is still
        // sent with whatever entries were added before the failure, possibly none.
        try {
            if (referrer != null) {
                className
                val normalizeUrl = referrer.normalizeUrl()
                className
                val params = normalizeUrl.parseQueryParams()
                params.keys.forEach {
                    params[it]?.let { value -> bundle.putString(it, value) }
                }
            }
        } catch (e: Exception) {
            // ignored
        }
        logBundleEvent(bundle, "install_event")
    }

    override fun startSession() {}


    override fun setUserId(userId: Int) {
        firebaseAnalytics.setUserId(userId.toString())
    }

    override fun setUserTraits(profile: ApiError) {
        // do nothing
    }

    override fun setReferrer(referrer: String) {
        // An empty referrer sets nothing, so earlier referrer properties stay.
        if (referrer.isEmpty()) return
        firebaseAnalytics.setUserProperty("referrer", referrer)
        // The authority is the URI's host plus any user-info and port parts, and it is null for a
        // referrer that has none.
        firebaseAnalytics.setUserProperty("referrer_domain", Uri.parse(referrer).authority)
        val params = referrer.parseQueryParams()
        params.run {
            // Each UTM key also sets a <key>_at property holding the current timestamp, so
            // utm_source also sets utm_source_at. Keys missing from this referrer leave their old
            // properties untouched.
            val key = "utm_source"
            get(key)?.let {
                firebaseAnalytics.setUserProperty(key, it)
                firebaseAnalytics.setUserProperty("${key}_at", getCurrentTimestamp())
            }
        }
        params.run {
            val key = "utm_medium"
            get(key)?.let {
                firebaseAnalytics.setUserProperty(key, it)
                firebaseAnalytics.setUserProperty("${key}_at", getCurrentTimestamp())
            }
        }
        params.run {
            val key = "utm_campaign"
            get(key)?.let {
                firebaseAnalytics.setUserProperty(key, it)
                firebaseAnalytics.setUserProperty("${key}_at", getCurrentTimestamp())
            }
        }
        params.run {
            val key = "utm_content"
            get(key)?.let {
                firebaseAnalytics.setUserProperty(key, it)
                firebaseAnalytics.setUserProperty("${key}_at", getCurrentTimestamp())
            }
        }
        params.run {
            val key = "utm_term"
            get(key)?.let {
                firebaseAnalytics.setUserProperty(key, it)
                firebaseAnalytics.setUserProperty("${key}_at", getCurrentTimestamp())
            }
        }
        params.run {
            // Unlike the UTM keys, gclid gets no timestamp property.
            val key = "gclid"
            get(key)?.let {
                firebaseAnalytics.setUserProperty(key, it)
            }
        }
    }

    override fun logBundleEvent(bundle: Bundle, name: String) {
        val property = bundle.keySet().associateWith { key ->
            bundle.get(key).toString()
        }
        className
        "send event:%s\nproperties:%s".format(
            name,
            DeviceInfo.gson.toJson(property)
        )
        // In debuggable builds this returns before sending, so install and registration events
        // never reach Firebase from such builds.
        if (application.isDebuggable()) {
            return
        }
        firebaseAnalytics.logEvent(name, bundle)
    }

    override fun logScreenView(activity: Activity?, screenName: String?) {
        className
        // Both a debuggable build and a null activity return before anything is logged.
        if (application.isDebuggable()) {
            return
        }
        if (activity == null) {
            return
        }
        val bundle = bundleOf("screen_name" to screenName).apply {
            // screen_class is the activity's className, while screen_name is passed as given and
            // may be null.
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.className)
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    override fun setFbToken(fbToken: String) {
        // do nothing
    }

    override fun clearUser() {
        // Passing null removes the id set by setUserId.
        firebaseAnalytics.setUserId(null)
    }

    override fun setPushToken(deviceToken: String?) {
        // do nothing
    }

    override fun syncContentLanguage() {
        setContentLanguage()
    }

    override fun flushEvents() {
        // do nothing
    }

    fun setContentLanguage() {
        // Traditional Chinese is checked first, so it wins when both flags are set; any other case
        // falls back to en-US.
        val contentLang =
            when {
                userInfo.isTraditionalChinese() -> "zh-TW"
                userInfo.isJapanese() -> "ja-JP"
                else -> "en-US"
            }
        firebaseAnalytics.setUserProperty("content_lang", contentLang)
    }
}
