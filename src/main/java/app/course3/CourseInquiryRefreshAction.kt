/*
 * A no-argument callback that finishes the given course inquiry activity with a fade.
 */
package app.course3

import app.ui2.finishWithFade
import org.garratra.mvvm.view.hero.course.CourseInquiryActivity

class CourseInquiryRefreshAction(private val activity: CourseInquiryActivity) : () -> Unit {
    override fun invoke() {
        activity.finishWithFade()
    }
}
