/*
 * Posts an error code and message to weeklyEditDataModel through postError.
 */
package app.calendar.viewmodel

import app.rx.livedata.postError

class WeeklyEditSaveHandler(private val owner: CalendarViewModels) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        owner.weeklyEditDataModel.postError(code, msg)
    }
}
