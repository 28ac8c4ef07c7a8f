/*
 * Runs the Facebook SDK's on-device model for the integrity task with the package name as text
 * input and reports whether it returned a label other than "none". Each error branch guarded by
 * CrashShieldHandler returns false, as does an object that CrashShieldHandler already marks as
 * crashing.
 */
package app.integrity

import com.facebook.appevents.ml.ModelManager
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

object IntegrityChecker {
    private var enabled: Boolean = false
    private var initialized: Boolean = false

    fun detectIntegrityIssue(packageName: String): Boolean {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false
        }
        val crashing = try {
            CrashShieldHandler.isObjectCrashing(this)
        } catch (e: Throwable) {
            CrashShieldHandler.Ϳ(this, e)
            return false
        }

        var result: String? = null
        if (!crashing) {
            try {
                val cfgHash = FloatArray(30) { 0f }
                val data: Array<FloatArray> = arrayOf(cfgHash)
                val input: Array<String> = arrayOf(packageName)
                val output = ModelManager.predict(ModelManager.Task.MTML_INTEGRITY_DETECT, data, input)
                // A null output is read as "none", so it gives false, the same as the model
                // returning "none" itself.
                result = output?.get(0) ?: "none"
            } catch (e: Throwable) {
                try {
                    // A failed prediction leaves the result unset
                    CrashShieldHandler.Ϳ(this, e)
                } catch (e2: Throwable) {
                    CrashShieldHandler.Ϳ(this, e2)
                    return false
                }
            }


        }

        try {
            return "none" != result
        } catch (e: Throwable) {
            CrashShieldHandler.Ϳ(this, e)

        }
        return false

    }
}
