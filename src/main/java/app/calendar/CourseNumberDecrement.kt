/*
 * Invoking this object as a no-argument callback lowers the activity's course count at index by
 * one, never below zero, and shows the result in firstText.
 */
package app.calendar

import org.garratra.mvvm.view.hero.calendar.CalendarSettingActivity
import org.garratra.midalia.databinding.ViewItemCalendarCourseNumberSelectBinding

class CourseNumberDecrement(
    val activity: CalendarSettingActivity, 
    val index: Int, 
    val binding: ViewItemCalendarCourseNumberSelectBinding
) : () -> Unit by {
    if (activity.courseNumbers[index] > 0) {
        activity.courseNumbers[index] -= 1
        binding.firstText.text = activity.courseNumbers[index].toString()
    }
}
