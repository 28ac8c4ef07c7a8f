/*
 * A RequestHelper for CalendarAddCourseData results that adds no members of its own.
 */
package app.calendar2

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.hero.calendar.CalendarAddCourseData

class CalendarAddCourseHolder() : RequestHelper<CalendarAddCourseData>()
