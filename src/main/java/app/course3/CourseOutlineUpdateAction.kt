/*
 * Chooses what follows a course outline update: the review guide dialog, opening the course video,
 * or the expiration dialog.
 */
package app.course3

import app.activitycenter.Navigator
import section.SectionMode
import app.settings.AppPreferences
import org.garratra.mvvm.view.hero.course.CourseOutlineActivity

class CourseOutlineUpdateAction(
    private val review: Boolean,
    private val courseMode: SectionMode,
    private val activity: CourseOutlineActivity,
    private val isRefresh: Boolean
) : () -> Unit {
    override fun invoke() {
        // Review requested in review mode shows only the guide dialog and stops.
        if (review && courseMode == SectionMode.Review) {
            activity.courseReviewGuideDialog.show()
            return
        }

        // Passes on refresh, for a trial course, or for a premium user who is not a trial user;
        // only the refresh case opens the video, and the other passing cases do nothing.
        if (isRefresh || activity.isTrialCourse ||
            ((activity.contentRepository) as AppPreferences).isPremium && !((activity.contentRepository) as AppPreferences).isTrialUser) {
            if (isRefresh) {
                // the two options before isFullLearningMode keep their defaults
                (activity.sessionManager as Navigator).openCourseVideo(activity, activity.courseData!!, courseMode,
                    activity.courseData!!.finishNumber > 0, activity.isTrialCourse,
                    isFullLearningMode = activity.isFullLearningMode)
            }
        } else {
            activity.expirationDialog.show()
        }
    }
}
