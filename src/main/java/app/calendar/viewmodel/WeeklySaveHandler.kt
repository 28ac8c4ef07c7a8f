/*
 * Posts an error code and message to weeklyDataModel through postError.
 */
package app.calendar.viewmodel

import app.rx.livedata.postError

class WeeklySaveHandler(private val owner: CalendarViewModels) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        owner.weeklyDataModel.postError(code, msg)
    }
}
