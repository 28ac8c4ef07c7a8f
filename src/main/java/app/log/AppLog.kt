package app.log

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** A message to the crash reporter's log. */
object AppLog {
    @JvmStatic
    fun log(message: String, reporter: FirebaseCrashlytics) = reporter.log(message)
}
