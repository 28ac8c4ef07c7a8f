/*
 * Context helpers for dp conversion, screen size, package queries and toasts, plus two
 * locale-bound Resources lookups that need CoreKit.instance and otherwise throw RuntimeException.
 * getLanguageRegionLocale picks the app locale. getLocalizedResources and getUserLanguageResources
 * each build a Context from a copy of the application configuration with a chosen locale. Each
 * keeps that Context in its own map under a locale string, so later calls with the same key reuse
 * it. The ContextUtils object gives Java callers static aliases for these helpers.
 */
package app.ui2

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.widget.Toast
import androidx.annotation.StringRes
import app.base.Brand
import app.mediator.CoreKit
import url.UrlBuilder
import java.util.Locale

/**
 * Contexts for getLocalizedResources, keyed by UrlBuilder.localeKey of the locale's language and
 * country; nothing in this file removes an entry.
 */
@JvmField
val localeContextCache = HashMap<String, Context>()

/**
 * Contexts for getUserLanguageResources, keyed by cacheStore.localeKey(), kept apart from
 * localeContextCache.
 */
@JvmField
val userLanguageContextCache = HashMap<String, Context>()

fun Context.dpToPx(dp: Float): Float {
    return dp * getDensity()
}

/**
 * Truncates toward zero: 3 dp at density 2.625 is 7.875, returned as 7.
 */
fun Context.dpToPxInt(dp: Int): Int {
    return (dp * getDensity()).toInt()
}

fun Context.getDensity(): Float {
    return resources.displayMetrics.density
}

/**
 * For Brand.HERO the language prefix decides ("zh" gives Locale.TAIWAN, "ja" Locale.JAPANESE, else
 * English); for other brands the region checks decide, Taiwan before Japan, English as fallback. A
 * non-HERO store with isTaiwan() false and isJapan() true yields Locale.JAPANESE.
 */
fun getLanguageRegionLocale(): Locale {
    val coreKit = CoreKit.instance ?: throw RuntimeException("initialize Sample Toolkit before use it.")
    val cacheStore = coreKit.cacheStore
    val coreKitFallback = CoreKit.instance ?: throw RuntimeException("initialize Sample Toolkit before use it.")
    return if (coreKitFallback.application.brand == Brand.HERO) {
        when {
            cacheStore.language.startsWith("zh") -> Locale.TAIWAN
            cacheStore.language.startsWith("ja") -> Locale.JAPANESE
            else -> Locale.ENGLISH
        }
    } else if (cacheStore.isTaiwan()) {
        Locale.TAIWAN
    } else if (cacheStore.isJapan()) {
        Locale.JAPANESE
    } else {
        Locale.ENGLISH
    }
}

/**
 * Unlike getLocalizedResources, the locale comes from isChineseLanguage() and isJapaneseLanguage()
 * whatever the brand, and the key from cacheStore.localeKey().
 */
fun getUserLanguageResources(): Resources {
    val coreKit = CoreKit.instance ?: throw RuntimeException("initialize Sample Toolkit before use it.")
    val cacheStore = coreKit.cacheStore
    val contextKey = cacheStore.localeKey()
    val context = if (userLanguageContextCache.containsKey(contextKey) && userLanguageContextCache[contextKey] != null) {
        userLanguageContextCache[contextKey]!!
    } else {
        val coreKitContext = CoreKit.instance ?: throw RuntimeException("initialize Sample Toolkit before use it.")
        val applicationContext = coreKitContext.context
        // Copying the configuration lets the locale change without altering the application's own
        // configuration.
        val configuration = Configuration(applicationContext.resources.configuration)
        val locale: Locale = when {
            cacheStore.isChineseLanguage() -> Locale.TAIWAN
            cacheStore.isJapaneseLanguage() -> Locale.JAPANESE
            else -> Locale.ENGLISH
        }
        configuration.locale = locale
        val ctx = applicationContext.createConfigurationContext(configuration)
        userLanguageContextCache[contextKey] = ctx
        ctx
    }
    return context.resources
}

/**
 * The key joins language and country, so Locale.TAIWAN and Locale.JAPANESE, whose country is
 * empty, get separate entries.
 */
fun getLocalizedResources(): Resources {
    val locale = getLanguageRegionLocale()
    val contextKey = UrlBuilder.localeKey(locale.language, locale.country)
    val context = if (localeContextCache.containsKey(contextKey) && localeContextCache[contextKey] != null) {
        localeContextCache[contextKey]!!
    } else {
        val coreKit = CoreKit.instance ?: throw RuntimeException("initialize Sample Toolkit before use it.")
        val applicationContext = coreKit.context
        val configuration = Configuration(applicationContext.resources.configuration)
        // getLanguageRegionLocale runs a second time here, so the stored Context follows the
        // CacheStore state at this moment.
        configuration.locale = getLanguageRegionLocale()
        val ctx = applicationContext.createConfigurationContext(configuration)
        localeContextCache[contextKey] = ctx
        ctx
    }
    return context.resources
}

fun Context.getLongestSide(): Int {
    return Math.max(resources.displayMetrics.heightPixels, resources.displayMetrics.widthPixels)
}

fun Context.getShortestSide(): Int {
    return Math.min(resources.displayMetrics.heightPixels, resources.displayMetrics.widthPixels)
}

/**
 * Null when the lookup throws NameNotFoundException or the package has no versionName.
 */
fun Context.getAppVersionName(): String? {
    var versionName: String? = null
    try {
        versionName = packageManager.getPackageInfo(packageName, 0).versionName
    } catch (ignored: PackageManager.NameNotFoundException) {
        // do nothing
    }
    return versionName
}

/**
 * Installed means getPackageInfo returned without NameNotFoundException; other exceptions
 * propagate.
 */
fun Context.isPackageInstalled(packageName: String): Boolean {
    var installed: Boolean
    try {
        packageManager.getPackageInfo(packageName, 0)
        installed = true
    } catch (ignored: PackageManager.NameNotFoundException) {
        installed = false
    }
    return installed
}

/**
 * Tests bit value 2 of the flags: flags 3 gives true, flags 1 false.
 */
fun Context.isDebuggable(): Boolean {
    return 0 != applicationInfo.flags and 2
}

fun Context.isPlayServicesAvailable(): Boolean {
    val googlePlayAvailability = com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)
    // 0 is the success result code
    return googlePlayAvailability == 0
}

/**
 * The string comes from getLocalizedResources(), not from this Context's resources, so it follows
 * the app's chosen locale.
 */
fun Context.showToastRes(@StringRes resId: Int, durationType: Int): Toast {
    val coreKit = CoreKit.instance ?: throw RuntimeException("initialize Sample Toolkit before use it.")
    return coreKit.toastCenter.makeToast(this, durationType, getLocalizedResources().getString(resId))
}

fun Context.showToastText(durationType: Int, text: String): Toast {
    val coreKit = CoreKit.instance ?: throw RuntimeException("initialize Sample Toolkit before use it.")
    return coreKit.toastCenter.makeToast(this, durationType, text)
}

/**
 * SCREENLAYOUT_SIZE_LARGE and XLARGE both count; any exception while reading leaves false.
 */
fun Context.isTablet(): Boolean {
    var isTablet = false
    try {
        isTablet = (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
    } catch (ignored: Exception) {
        // nothing
    }
    return isTablet
}

/**
 * The helpers above for callers that name them on ContextUtils, Java-static style. The
 * application context and the localized resources come from the core kit.
 */
object ContextUtils {
    /**
     * The Gson held by DeviceInfo; toJson below uses the same instance.
     */
    @JvmStatic val gson: com.google.gson.Gson get() = DeviceInfo.gson
    @JvmStatic fun toJson(value: Any?): String = DeviceInfo.gson.toJson(value)
    /** Closes the screen, or the dialog, a flow is done with. */
    @JvmStatic fun finishActivity(activity: android.app.Activity) = activity.finish()
    /**
     * dismissAllowingStateLoss closes the dialog even after the host's state has been saved.
     */
    @JvmStatic fun finishActivity(dialog: androidx.fragment.app.DialogFragment) = dialog.dismissAllowingStateLoss()
    @JvmStatic fun getLocalizedResources(): Resources = app.ui2.getLocalizedResources()
    @JvmStatic fun localizedResources(): Resources = app.ui2.getLocalizedResources()
    @JvmStatic fun resources(): Resources = app.ui2.getLocalizedResources()
    val localizedResources: Resources @JvmName("localizedResourcesOf") get() = app.ui2.getLocalizedResources()
    @JvmStatic fun getUserLanguageResources(): Resources = app.ui2.getUserLanguageResources()
    @JvmStatic fun getResources(): Resources = app.ui2.getLocalizedResources()
    /**
     * The argument is ignored; the result equals getResources().
     */
    @JvmStatic fun getResources(any: Any?): Resources = app.ui2.getLocalizedResources()
    @JvmStatic fun getAppContext(): Context = CoreKit.context()
    @JvmStatic fun appContext(): Context = CoreKit.context()
    @JvmStatic fun getContext(): Context = CoreKit.context()
    @JvmStatic fun getContext(any: Any?): Context = CoreKit.context()
    @JvmStatic fun currentLocale(): Locale = getLanguageRegionLocale()
    @JvmStatic fun dpToPx(context: Context, dp: Float): Float = context.dpToPx(dp)
    /**
     * The Int overload still returns an unrounded Float; dpToPxInt and dp truncate to Int.
     */
    @JvmStatic fun dpToPx(context: Context, dp: Int): Float = context.dpToPx(dp.toFloat())
    @JvmStatic fun dpToPxInt(context: Context, dp: Int): Int = context.dpToPxInt(dp)
    @JvmStatic fun dp(context: Context, dp: Int): Int = context.dpToPxInt(dp)
    @JvmStatic fun getDensity(context: Context): Float = context.getDensity()
    @JvmStatic fun getShortestSide(context: Context): Int = context.getShortestSide()
    @JvmStatic fun isLandscape(context: Context): Boolean = context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    @JvmStatic fun getLongestSide(context: Context): Int = context.getLongestSide()
    @JvmStatic fun getAppVersionName(context: Context): String? = context.getAppVersionName()
    @JvmStatic fun isPackageInstalled(context: Context, packageName: String): Boolean = context.isPackageInstalled(packageName)
    /** The guest video screen's names: an installed app, a toast of a text, the app's resources. */
    @JvmStatic fun isAppInstalled(context: Context, packageName: String): Boolean = context.isPackageInstalled(packageName)
    /**
     * A null text becomes an empty string. This overload takes text before durationType; the one
     * further down takes durationType first.
     */
    @JvmStatic fun showToast(context: Context, text: String?, durationType: Int): Toast = context.showToastText(durationType, text ?: "")
    @JvmStatic fun show(context: Context, text: String?, durationType: Int): Toast = showToast(context, text, durationType)
    @JvmStatic fun appResources(): Resources = localizedResources()
    @JvmStatic fun isDebuggable(context: Context): Boolean = context.isDebuggable()
    @JvmStatic fun isPlayServicesAvailable(context: Context): Boolean = context.isPlayServicesAvailable()
    @JvmStatic fun isTablet(context: Context): Boolean = context.isTablet()
    @JvmStatic fun isLargeScreen(context: Context): Boolean = context.isTablet()
    /**
     * Raw width in the current orientation, unlike getShortestSide and getLongestSide.
     */
    @JvmStatic fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
    @JvmStatic fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
    @JvmStatic fun showToastRes(context: Context, @StringRes resId: Int, durationType: Int): Toast = context.showToastRes(resId, durationType)
    @JvmStatic fun showToastText(context: Context, durationType: Int, text: String?): Toast = context.showToastText(durationType, text ?: "")
    /**
     * Passes durationType 0 to the toast center.
     */
    @JvmStatic fun showToast(context: Context, text: String?): Toast = context.showToastText(0, text ?: "")
    @JvmStatic fun showToast(context: Context, durationType: Int, text: String?): Toast = context.showToastText(durationType, text ?: "")
    /**
     * Picked over showToast(context, text) when the second argument is an Int; the id resolves
     * through getLocalizedResources.
     */
    @JvmStatic fun showToast(context: Context, @StringRes resId: Int): Toast = context.showToastRes(resId, 0)
    @JvmStatic fun toast(context: Context, text: String?): Toast = context.showToastText(0, text ?: "")
}
