package build

import compat.ThrowableCompat

class AndroidCompat: ThrowableCompat() {
    // Reads Build.VERSION.SDK_INT reflectively; null when it is missing or not positive.
    object SdkIntHolder {
        @JvmField
        val sdkInt: Int? = runCatching {
            // The '$' is escaped from string templating; VERSION is a nested class, so its binary
            // name joins with '$'.
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null)
                .let { it as? Int }
        }.getOrNull()?.takeIf { it > 0 }
    }
}
