/*
 * Puts weeklyEditDataModel into its loading state through postLoading.
 */
package app.calendar.viewmodel

import app.rx.livedata.postLoading

class WeeklyEditClearAction(private val owner: CalendarViewModels) : () -> Unit {
    override fun invoke() {
        owner.weeklyEditDataModel.postLoading()
    }
}
