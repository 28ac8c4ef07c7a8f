/*
 * Posts a received add-course result to addCourseModel as its value; a null argument throws
 * NullPointerException.
 */
package app.calendar.viewmodel

import app.rx.livedata.postValue
import org.garratra.mvvm.model.data.hero.calendar.CalendarAddCourseData

class AddCourseDataHandler(private val owner: CalendarViewModels) : (CalendarAddCourseData?) -> Unit {
    override fun invoke(it: CalendarAddCourseData?) {
        owner.addCourseModel.postValue(it!!)
    }
}
