package app.base

import android.app.Activity
import android.content.Intent

/** What a screen does for the whole app. */
class Utils(private val activity: Activity) {

    /** After a sign-out the app starts over at its launcher screen, with the old screens closed. */
    fun logOut() {
        val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
    }
}
