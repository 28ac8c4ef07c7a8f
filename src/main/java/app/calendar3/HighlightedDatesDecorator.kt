/*
 * Marks a fixed set of dates. The constructor copies the given list into a hash set, and
 * shouldDecorate checks membership. For each match, decorate passes the selected-day drawable to a
 * facade call, adds white text and sets two facade flags.
 */
package app.calendar3

import android.content.Context
import android.text.style.TextAppearanceSpan
import app.base.BaseActivity
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import org.garratra.midalia.R
import java.util.ArrayList
import java.util.HashSet

class HighlightedDatesDecorator(
    context: BaseActivity<*>,
    dates: ArrayList<CalendarDay>
) : DayViewDecorator {

    @JvmField
    val context: Context = context
    /**
     * Copying the list means later changes to it are not seen. Duplicate dates collapse into one
     * entry.
     */
    @JvmField
    val dates: HashSet<CalendarDay> = HashSet(dates)

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return dates.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        view.Ԩ(context.resources.getDrawable(R.drawable.bg_calendar_selected_textblack))
        view.addSpan(TextAppearanceSpan(context, R.style.Calendar3_DateTextWhiteStyle))
        view.ԫ = true
        view.Ϳ = true
    }
}
