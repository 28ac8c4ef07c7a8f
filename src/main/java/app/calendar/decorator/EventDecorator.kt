/*
 * Marks calendar days with a dot: the calendar asks shouldDecorate for each day and applies
 * decorate to those in the given set.
 */
package app.calendar.decorator

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.spans.DotSpan

/** A dot of the given colour under each of the given days. */
class EventDecorator(private val color: Int, dates: Collection<CalendarDay>) : DayViewDecorator {
    /**
     * The days are copied into a hash set, so later changes to the caller's collection don't reach
     * it.
     */
    private val dates = HashSet(dates)

    override fun shouldDecorate(day: CalendarDay): Boolean = dates.contains(day)

    override fun decorate(view: DayViewFacade) {
        // The dot has a radius of 5.
        view.addSpan(DotSpan(5f, color))
    }
}
