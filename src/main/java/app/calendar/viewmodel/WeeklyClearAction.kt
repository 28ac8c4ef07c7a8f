/*
 * Puts weeklyDataModel into its loading state through postLoading.
 */
package app.calendar.viewmodel

import app.rx.livedata.postLoading

class WeeklyClearAction(private val owner: CalendarViewModels) : () -> Unit {
    override fun invoke() {
        owner.weeklyDataModel.postLoading()
    }
}
