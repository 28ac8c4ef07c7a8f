/*
 * Posts a received weekly result to weeklyDataModel as its value; a null argument throws
 * NullPointerException.
 */
package app.calendar.viewmodel

import app.rx.livedata.postValue
import org.garratra.mvvm.model.data.hero.calendar.CalendarWeeklyData

class WeeklyDataHandler(private val owner: CalendarViewModels) : (CalendarWeeklyData?) -> Unit {
    override fun invoke(it: CalendarWeeklyData?) {
        owner.weeklyDataModel.postValue(it!!)
    }
}
