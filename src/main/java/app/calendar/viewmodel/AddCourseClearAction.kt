/*
 * Puts addCourseModel into its loading state through postLoading.
 */
package app.calendar.viewmodel

import app.rx.livedata.postLoading

class AddCourseClearAction(private val owner: CalendarViewModels) : () -> Unit {
    override fun invoke() {
        owner.addCourseModel.postLoading()
    }
}
