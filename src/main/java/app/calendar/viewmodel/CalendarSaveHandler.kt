/*
 * Posts an error code and message to calendarDataModel through postError.
 */
package app.calendar.viewmodel

import app.rx.livedata.postError

class CalendarSaveHandler(private val owner: CalendarViewModels) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        owner.calendarDataModel.postError(code, msg)
    }
}
