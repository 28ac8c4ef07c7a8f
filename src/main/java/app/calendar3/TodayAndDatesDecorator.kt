/*
 * Decorates today plus a given set of dates with the same look. Today is captured once, and the
 * dates are copied into a hash set. For each match, decorate passes the today drawable to a facade
 * call, adds the today text style and sets two flags.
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

class TodayAndDatesDecorator(
    context: BaseActivity<*>,
    dates: ArrayList<CalendarDay>
) : DayViewDecorator {

    @JvmField
    val context: Context = context
    @JvmField
    val dates: HashSet<CalendarDay> = HashSet(dates)
    @JvmField
    val today: CalendarDay = CalendarDay.today()

    override fun shouldDecorate(day: CalendarDay): Boolean {
        // A day matches when it equals the captured today or is in the set. Both cases get
        // identical styling.
        return day.equals(today) || dates.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        view.Ԩ(context.resources.getDrawable(R.drawable.bg_calendar_today))
        view.addSpan(TextAppearanceSpan(context, R.style.Calendar3_DateTodayStyle))
        view.ԫ = true
        view.Ϳ = true
    }
}
