/*
 * Records a suppressed exception on a cause. It uses Throwable.addSuppressed unless an Android SDK
 * level below 19 is found, in which case it uses the PlatformCompat version.
 */
package compat

import platform.PlatformCompat

open class ThrowableCompat : PlatformCompat() {

    final override fun addSuppressedCompat(cause: Throwable, exception: Throwable) {
        val sdkInt = BuildInfo.sdkInt

        // For example, sdkInt 18 uses super, while null (no Android Build class) uses
        // addSuppressed.
        if (sdkInt != null && sdkInt < 19) {
            super.addSuppressedCompat(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }

    object BuildInfo {
        @JvmField
        val sdkInt: Int? = try {
            val buildClass = Class.forName("android.os.Build\$VERSION")
            buildClass.getField("SDK_INT").get(null) as? Int
        } catch (t: Throwable) {
            null
        }?.takeIf { it > 0 }
    }
}
