/*
 * Gives every calendar day the same selection background, loaded once from the app's drawables.
 */
package app.calendar.decorator

import android.content.Context
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import org.garratra.midalia.R

/** The selected day's background, for every day of the calendar. */
class SelectionDecorator(context: Context) : DayViewDecorator {
    /**
     * The drawable is null if the resource can't be resolved, and then decorate leaves the day's
     * selection drawable as it is.
     */
    private val drawable = ContextCompat.getDrawable(context, R.drawable.bg_calendar_selected_textblack)

    /**
     * Every day qualifies, so the background applies wherever the selection lands.
     */
    override fun shouldDecorate(day: CalendarDay): Boolean = true

    override fun decorate(view: DayViewFacade) {
        drawable?.let { view.setSelectionDrawable(it) }
    }
}
