package crashreport

import app.ui2.logError

/** Records a caught failure in the app's log. */
class CrashReporter private constructor() {
    fun recordException(throwable: Throwable) = logError(throwable)

    companion object {
        private val instance = CrashReporter()

        @JvmStatic
        fun getInstance(): CrashReporter = instance
    }
}
