/*
 * Combines several roles, each selected by kind and the type of source. Kind 0 is a MapFunction
 * that requests the latest subscription for a SubscriptionPermissionViewModel. Kinds 1, 2, 4 and
 * the rest act as a provider returning an environment, a configured Gson, a factory product or a
 * component. Kind 3 is a task listener that releases a one-count latch, and kind 5 reads a copied
 * notification Bundle. The bundle getters all go through getString, which falls back from "gcm.n."
 * keys to "gcm.notification." keys, and malformed integer or JSON values give null rather than
 * throwing.
 */
package app.payment

import android.content.res.Resources
import android.os.BaseBundle
import android.os.Bundle
import android.text.TextUtils
import base.AppEnvironment
import app.base.BaseViewModel
import checks.NullChecks
import com.google.gson.GsonBuilder
import com.midalia.core.module.network.NetworkModule
import com.midalia.core.mvvm.model.data.cefr.CoreCefr
import components.ComponentHolder
import di.AppModule
import factories.InstanceFactory
import java.util.Arrays
import java.util.Date
import java.util.MissingFormatArgumentException
import java.util.concurrent.CountDownLatch
import logging.DebugLog
import network.ApiServices
import org.json.JSONArray
import org.json.JSONException
import org.garratra.constant.Constant
import provision.ValueProvider
import rxfunctions.MapFunction
import strings.StringJoin
import tasks.CancelListener
import tasks.FailureListener
import tasks.SuccessListener

class NotificationBundleHelper : MapFunction<String, Any>, ValueProvider<Any>, SuccessListener<Any?>, CancelListener,
    FailureListener {
    /**
     * Fixed by the constructor. apply, the listener methods and the bundle getters never check it;
     * each relies on source having the type it casts to.
     */
    @JvmField
    val kind: Int

    @JvmField
    val source: Any?

    override fun apply(it: String): Any {
        // The input string is ignored. The first argument joins the payment host with a path that
        // constant derives from nativeKey, and the call's return value is what
        // PermissionCheckFlow's flatMap receives.
        DebugLog.trace(this.source as SubscriptionPermissionViewModel)

        val midaLiaApiService = BaseViewModel.apiServices() as ApiServices
        val networkApi = midaLiaApiService.paymentApi()

        val constant = BaseViewModel.constants() as Constant

        val jwtBearerToken = StringJoin.join(constant.paymentHost(), constant.v74daa4ad7630c398(constant.nativeKey))

        val headers = BaseViewModel.headers(null)

        return networkApi.latestSubscription(jwtBearerToken, headers)
    }

    /**
     * Kind 1 rejects a null environment with NullPointerException, while kind 4 delegates to the
     * stored InstanceFactory on every call.
     */
    override fun get(): Any {
        when (kind) {
            1 -> {
                val environment = (source as AppModule).environment as AppEnvironment?
                    ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                return environment
            }
            2 -> {
                // Sets the builder's ՠ flag and registers NetworkModule's Date and CoreCefr
                // adapters before Ϳ() builds the result, so each call returns a new instance.
                val builder = GsonBuilder()
                builder.ՠ = true
                builder.Ԩ(Date::class.java, NetworkModule.DateGsonAdapter())
                builder.Ԩ(CoreCefr::class.java, NetworkModule.CoreCefrGsonAdapter())
                return builder.Ϳ()
            }
            4 -> return (source as InstanceFactory).get()
            else -> {
                val component = (source as ComponentHolder).component
                NullChecks.requireProvided(component)
                return component
            }
        }
    }

    constructor(kind: Int, source: Any?) {
        this.kind = kind
        this.source = source
    }

    /**
     * Kind 0: source is the view model whose latest subscription apply requests.
     */
    constructor(u52c1: SubscriptionPermissionViewModel, s: String) {
        this.kind = 0
        this.source = u52c1
    }

    /**
     * Kind 3: the latch starts at one, so the first success, failure or cancel callback releases
     * any waiter and later callbacks change nothing.
     */
    constructor() {
        this.kind = 3
        this.source = CountDownLatch(1)
    }

    /**
     * Kind 5 copies the bundle, so entries added to or removed from the caller's Bundle afterwards
     * do not reach the getters.
     */
    constructor(bundle: Bundle) {
        this.kind = 5
        this.source = Bundle(bundle)
    }

    /**
     * Gives true for "1" or "true" in any letter case; null, empty or any other string gives
     * false.
     */
    fun getBoolean(key: String): Boolean {
        val string = getString(key)
        return "1" == string || java.lang.Boolean.parseBoolean(string)
    }

    /**
     * A missing or empty value returns null without logging. A value such as "12a" fails parseInt,
     * goes through logNotificationKey and also returns null.
     */
    fun getInteger(key: String): Int? {
        val string = getString(key)
        if (!TextUtils.isEmpty(string)) {
            try {
                return Integer.parseInt(string)
            } catch (_: NumberFormatException) {
                logNotificationKey(key)
            }
        }
        return null
    }

    /**
     * Same rules as getInteger: a missing value gives null quietly, and text that is not a JSON
     * array is logged and gives null.
     */
    fun getJsonArray(key: String): JSONArray? {
        val string = getString(key)
        if (!TextUtils.isEmpty(string)) {
            try {
                return JSONArray(string)
            } catch (_: JSONException) {
                logNotificationKey(key)
            }
        }
        return null
    }

    /**
     * A direct value wins. Otherwise key_loc_key names a string resource, which is formatted with
     * key_loc_args when present. For example, "gcm.n.title" with no value, "gcm.n.title_loc_key" =
     * "greet" and "gcm.n.title_loc_args" = "[\"x\"]" returns the "greet" resource formatted with
     * x.
     */
    fun getLocalizedString(resources: Resources, packageName: String, key: String):
            String? {
        val bundleString = getString(key)
        if (!TextUtils.isEmpty(bundleString)) {
            return bundleString
        }

        // _loc_key
        val locKey = getString("${key}_loc_key")
        if (TextUtils.isEmpty(locKey)) {
            return null
        }
        // getIdentifier returns 0 when no string resource has that name, and the lookup then ends
        // with null.
        val id = resources.getIdentifier(locKey, "string", packageName)
        if (id == 0) {
            logNotificationKey("${key}_loc_key")
            return null
        }
        // _loc_args
        val locArgs = getJsonArray("${key}_loc_args")

        // Each array element becomes one format argument, in array order.
        val formatArgs = if (locArgs == null) null else Array(locArgs.length()) {
            idx -> locArgs.optString(idx)
        }
        return if (formatArgs == null) {
            resources.getString(id)
        } else {
            try {
                // A resource with more format specifiers than supplied arguments throws
                // MissingFormatArgumentException, and the result is then null rather than the
                // unformatted text.
                resources.getString(id, *formatArgs)
            } catch (_: MissingFormatArgumentException) {
                logNotificationKey(key)
                Arrays.toString(formatArgs)
                null
            }
        }
    }


    companion object {
        /**
         * Length of the "gcm.n." prefix, so substring(6) drops exactly that prefix.
         */
        private const val UNDERSCORE_COUNT = 6

        @JvmStatic
        fun isNotificationFlag(bundle: Bundle): Boolean {
            // True only when "gcm.n.e", or its "gcm.notification.e" form, holds exactly "1".
            return "1" == bundle.getString("gcm.n.e") || "1" == bundle.getString(
                "gcm.n.e".replace("gcm.n.", "gcm.notification."),
            )
        }

        @JvmStatic
        fun logNotificationKey(key: String) {
            if (key.startsWith("gcm.n.")) {
                key.substring(UNDERSCORE_COUNT)
            }
        }
    }

    // A missing "gcm.n." key is looked up again under the "gcm.notification." prefix.
    fun getString(s0: String): String? {
        // The fallback is used only when the short key is absent and the long key exists;
        // otherwise the original key is read, and a key missing under both names yields null. For
        // example, absent "gcm.n.title" with present "gcm.notification.title" reads the latter.
        var key = s0
        val bundle: BaseBundle = this.source as Bundle
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            val fallbackKey = if (!key.startsWith("gcm.n.")) {
                key
            } else {
                key.replace("gcm.n.", "gcm.notification.")
            }
            if (bundle.containsKey(fallbackKey)) {
                key = fallbackKey
            }
        }

        return bundle.getString(key)
    }

    /**
     * Keeps only "from" and keys starting with "google.c.a.". It iterates the source's key set but
     * removes from the copy, so the source stays unchanged and no set is modified while it is
     * being iterated.
     */
    fun filterCustomKeys(): Bundle {
        val bundle = source as Bundle
        val filtered = Bundle(bundle)

        for (key in bundle.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                filtered.remove(key)
            }
        }
        return filtered
    }


    /**
     * All three task outcomes count the kind-3 latch down in the same way.
     */
    override fun onSuccess(o: Any?) {
        (this.source as CountDownLatch).countDown()
    }

    override fun onFailure(p0: Exception) {
        (this.source as CountDownLatch).countDown()
    }

    override fun onCanceled() {
        (this.source as CountDownLatch).countDown()
    }
}
