/*
 * Puts calendarDataModel into its loading state through postLoading.
 */
package app.calendar.viewmodel

import app.rx.livedata.postLoading

class CalendarClearAction(private val owner: CalendarViewModels) : () -> Unit {
    override fun invoke() {
        owner.calendarDataModel.postLoading()
    }
}
