/*
 * When invoked, closes the given course inquiry activity with a fade.
 */
package app.course3

import app.ui2.finishWithFade
import org.garratra.mvvm.view.hero.course.CourseInquiryActivity

class CourseInquiryInitAction(private val activity: CourseInquiryActivity) : () -> Unit {
    override fun invoke() {
        activity.finishWithFade()
    }
}
