package app.calendar2

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.hero.calendar.CalendarData

/**
 * RequestHelper whose responses are typed as CalendarData.
 */
class CalendarDataHolder() : RequestHelper<CalendarData>() {
    /** The calendar of the days from startDate to endDate (yyyy-MM-dd). */
    fun fetchCalendar(startDate: String, endDate: String) = CalendarDataTask(this, startDate, endDate).invoke()
}
