/*
 * Posts a received weekly-edit result to weeklyEditDataModel as its value; a null argument throws
 * NullPointerException.
 */
package app.calendar.viewmodel

import app.rx.livedata.postValue
import org.garratra.mvvm.model.data.hero.calendar.CalendarWeeklyEditData

class WeeklyEditDataHandler(private val owner: CalendarViewModels) : (CalendarWeeklyEditData?) -> Unit {
    override fun invoke(it: CalendarWeeklyEditData?) {
        owner.weeklyEditDataModel.postValue(it!!)
    }
}
