/*
 * Wraps a calendar course row binding and keeps the displayed course along with the click callback
 * that CourseViewHolderClick calls with it.
 */
package app.calendar.course

import core2.BaseCoreComponent
import org.garratra.mvvm.model.data.hero.calendar.CalendarData
import org.garratra.midalia.databinding.HolderItemCalendarCourseBinding

class CalendarCourseViewHolder(viewBinding: HolderItemCalendarCourseBinding) : BaseCoreComponent<HolderItemCalendarCourseBinding>(
    viewBinding
) {
    var onCourseClick: ((CalendarData.Data.Date.Course) -> Unit)? = null
    var course: CalendarData.Data.Date.Course? = null
}
