package app.activitycenter

import android.content.Context
import android.content.Intent
import app.base.CoreApplication
import org.garratra.mvvm.view.login.LoginActivity
import org.garratra.mvvm.view.main.MainActivity
import org.garratra.mvvm.view.onboarding.OnboardingActivity
import org.garratra.mvvm.view.video.VideoActivity

/**
 * Opens the app's screens. Each open method starts its screen from the given context; a context
 * that is not an activity starts it in a new task.
 */
class Navigator(private val application: CoreApplication) {

    private fun start(context: Context, intent: Intent) {
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    fun openMain(context: Context) {
        start(context, Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }

    /** The login screen decides itself what follows a successful login. */
    fun openLogin(context: Context, fromPageName: String?, finishWhenLoginSuccessful: Boolean = true) {
        start(context, LoginActivity.createIntent(context, fromPageName, false, false, false))
    }

    fun openOnboarding(context: Context) {
        start(context, Intent(context, OnboardingActivity::class.java))
    }

    // Watching videos (P5).

    /** The video's screen, opened from a list on screenName (its section: the list's channel). */
    fun openVideo(
        activity: Context, screenName: String, videoId: Int, title: String?, channel: String, keyword: String?,
        recommendedTypes: List<String>?, position: Int?, cefrLevel: String?, accent: String?, duration: Int?, captioned: Boolean?
    ) {
        start(activity, VideoActivity.createIntent(activity, screenName, channel, videoId, title))
    }
}
