/*
 * Wraps the binding of a locked calendar course row and adds no state or behaviour of its own.
 */
package app.calendar.course

import core2.BaseCoreComponent
import org.garratra.midalia.databinding.HolderItemCalendarCourseLockedBinding

class CalendarCourseLockedViewHolder(viewBinding: HolderItemCalendarCourseLockedBinding) :
    BaseCoreComponent<HolderItemCalendarCourseLockedBinding>(viewBinding)
