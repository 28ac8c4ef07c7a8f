/*
 * Posts a received calendar result to calendarDataModel as its value; a null argument throws
 * NullPointerException.
 */
package app.calendar.viewmodel

import app.rx.livedata.postValue
import org.garratra.mvvm.model.data.hero.calendar.CalendarData

class CalendarDataHandler(private val owner: CalendarViewModels) : (CalendarData?) -> Unit {
    override fun invoke(it: CalendarData?) {
        owner.calendarDataModel.postValue(it!!)
    }
}
