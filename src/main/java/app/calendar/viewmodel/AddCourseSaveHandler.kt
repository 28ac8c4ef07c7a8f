/*
 * Posts an error code and message to addCourseModel through postError.
 */
package app.calendar.viewmodel

import app.rx.livedata.postError

class AddCourseSaveHandler(private val owner: CalendarViewModels) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        owner.addCourseModel.postError(code, msg)
    }
}
