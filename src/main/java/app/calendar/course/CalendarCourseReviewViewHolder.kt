/*
 * Wraps a calendar review row binding and holds the course shown in it, together with the callback
 * that CourseReviewClick forwards that course to.
 */
package app.calendar.course

import core2.BaseCoreComponent
import org.garratra.mvvm.model.data.hero.calendar.CalendarData
import org.garratra.midalia.databinding.HolderItemCalendarCourseReviewBinding

class CalendarCourseReviewViewHolder(viewBinding: HolderItemCalendarCourseReviewBinding) :
    BaseCoreComponent<HolderItemCalendarCourseReviewBinding>(viewBinding) {
    var onReviewClick: ((CalendarData.Data.Date.Course) -> Unit)? = null
    var course: CalendarData.Data.Date.Course? = null
}
