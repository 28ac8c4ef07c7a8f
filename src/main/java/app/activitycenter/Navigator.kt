package app.activitycenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.base.CoreApplication
import com.google.gson.Gson
import org.garratra.mvvm.model.data.hero.course.CourseOutlineData
import org.garratra.mvvm.view.hero.course.CourseOutlineActivity
import org.garratra.mvvm.view.hero.course.question.CourseVideoActivity
import section.SectionMode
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

    // Courses (P6).

    /** A screen with the given transition; the animations are resource ids (0 for none). */
    fun startActivityWithAnimation(activity: Activity, intent: Intent, enterAnim: Int, exitAnim: Int) {
        activity.startActivity(intent)
        activity.overridePendingTransition(enterAnim, exitAnim)
    }

    /** A course's outline; completeMode false opens it in the compact learning mode. */
    fun openCourseOutline(activity: Context, courseId: Int, courseStatus: String?, completeMode: Boolean? = null, openAiTutorChat: Boolean = false) {
        start(activity, Intent(activity, CourseOutlineActivity::class.java)
            .putExtra("intent_course_id", courseId)
            .putExtra("intent_course_status", courseStatus)
            .putExtra("intent_course_learning_mode", completeMode ?: true)
            .putExtra("intent_open_ai_tutor_chat", openAiTutorChat))
    }

    /** A lesson of the course, starting at the given section; isReview when the lesson was finished before. */
    fun openCourseVideo(activity: Context, course: CourseOutlineData.Data, startSection: SectionMode, isReview: Boolean, isTrialCourse: Boolean, learningMode: Boolean? = true) {
        start(activity, Intent(activity, CourseVideoActivity::class.java)
            .putExtra(CourseVideoActivity.INTENT_DATA_COURSE_OUTLINE, Gson().toJson(course))
            .putExtra(CourseVideoActivity.INTENT_START_SECTION, startSection)
            .putExtra("intent_is_review", isReview)
            .putExtra("intent_is_trial_course", isTrialCourse)
            .putExtra("intent_is_learning_mode_complete", learningMode ?: true))
    }
}
