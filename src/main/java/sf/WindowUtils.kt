package sf

import android.app.Activity
import android.view.View
import app.ui2.finishWithSlideRight

/** The full-screen player screens' window: system bars hidden while they play, and their way out. */
object WindowUtils {
    @Suppress("DEPRECATION")
    fun hideSystemUi(activity: Activity) {
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
            View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    fun exitPlayer(activity: Activity) = activity.finishWithSlideRight()
}
