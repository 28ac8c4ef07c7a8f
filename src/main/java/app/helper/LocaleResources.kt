package app.helper

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import app.mediator.CoreKit
import app.settings.UserInfo
import app.ui2.ContextUtils
import app.ui2.DeviceInfo
import url.UrlBuilder
import java.util.HashMap
import java.util.Locale

/**
 * Helper class for get multiple-language string resource
 */
object LocaleResources {
    /** Cache of context */
    val contextCache = HashMap<String, Context>()

    /**
     * cache user locale context, and return localized resource
     * @return the target localized resource
     */
    fun getResources(): Resources = getLocalizedResources()
    fun getResourceString(resId: Int): String = getLocalizedResources().getString(resId)

    fun getLocalizedResources(): Resources {
        val coreKit = CoreKit.instance
                ?: throw RuntimeException("initialize Acme Core Kit before use it.")

        val userInfo = coreKit.cacheStore as UserInfo
        // Taiwanese is checked before Japanese; everything else uses English.
        val locale = if (userInfo.isTaiwan()) {
            Locale.TAIWAN
        } else if (userInfo.isJapanese()) {
            Locale.JAPANESE
        } else {
            Locale.ENGLISH
        }

        val localeKey = UrlBuilder.buildLocaleKey(locale.language, locale.country)

        // A missing or null cache entry is rebuilt; otherwise the cached context is reused for
        // this locale key.
        val localContext: Context? = if (!contextCache.containsKey(localeKey) || contextCache[localeKey] == null) {
            val currentKit = CoreKit.instance
                    ?: throw RuntimeException("initialize Acme Core Kit before use it.")
            val context = currentKit.context
            // Copies the configuration so the app context's own configuration is not changed.
            val configuration = Configuration(context.resources.configuration)
            configuration.locale = Locale(locale.language, locale.country)
            val newContext = context.createConfigurationContext(configuration)
            contextCache[localeKey] = newContext
            newContext
        } else {
            contextCache[localeKey]
        }

        return localContext!!.resources
    }

    /**
     * Check if the screen is tall screen (Aspect Ratio > 1.85)
     * @return true if the screen is tall screen, otherwise false
     */
    fun isTallScreen(context: Context): Boolean {
        val ratio = ContextUtils.getLongestSide(context).toFloat() / ContextUtils.getShortestSide(context).toFloat()
        DeviceInfo.getClassName(context)
        // 2160/1080 = 2.0 counts as tall; 1920/1080 ≈ 1.78 does not.
        return ratio > 1.85
    }
}

/** Whether the screen is tall (aspect ratio above 1.85), as a property of the context. */
val Context.isTallScreen: Boolean get() = LocaleResources.isTallScreen(this)
