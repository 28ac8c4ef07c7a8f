/*
 * Extension functions that add string parameters to an IFramePlayerOptions.Builder by calling its
 * private addString(String, String) method through reflection. Each function first leaves a
 * Crashlytics log breadcrumb. If the method is missing, inaccessible or fails, the exception is
 * printed and recorded to Crashlytics. The same builder is returned either way, so chaining
 * continues. hl repeats addParam with the key fixed to "hl".
 */
package org.garratra.base.activity

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions

fun IFramePlayerOptions.Builder.addParam(key: String, value: String): IFramePlayerOptions.Builder {
    try {
        FirebaseCrashlytics.getInstance().log("try to call IFramePlayerOptions.Builder's private method 'addString' by Java reflection")

        val addString = IFramePlayerOptions.Builder::class.java.getDeclaredMethod("addString", String::class.java, String::class.java)
        // addString is private, so invoke would throw IllegalAccessException without this step.
        addString.isAccessible = true
        addString.invoke(this@addParam, key, value)
    } catch (e: Exception) {
        e.printStackTrace()
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    return this
}

fun IFramePlayerOptions.Builder.hl(languageCode: String) : IFramePlayerOptions.Builder {
    try {
        FirebaseCrashlytics.getInstance().log("try to call IFramePlayerOptions.Builder's private method 'addString' by Java reflection")

        val addString = IFramePlayerOptions.Builder::class.java.getDeclaredMethod("addString", String::class.java, String::class.java)
        addString.isAccessible = true
        addString.invoke(this@hl, "hl", languageCode)
    } catch (e: Exception) {
        e.printStackTrace()
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    return this
}
