/*
 * Invoking this object as a no-argument callback raises the activity's course count at index by
 * one and shows the result in firstText.
 */
package app.calendar

import org.garratra.mvvm.view.hero.calendar.CalendarSettingActivity
import org.garratra.midalia.databinding.ViewItemCalendarCourseNumberSelectBinding

class CourseNumberIncrement(
    val activity: CalendarSettingActivity, 
    val index: Int, 
    val binding: ViewItemCalendarCourseNumberSelectBinding
) : () -> Unit by {
    /**
     * Only counts from 0 to 98 are raised, so the count tops out at 99.
     */
    if (activity.courseNumbers[index] in 0..98) {
        activity.courseNumbers[index] += 1
        binding.firstText.text = activity.courseNumbers[index].toString()
    }
}
