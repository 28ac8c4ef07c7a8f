/*
 * Styles every day in a MaterialCalendarView: shouldDecorate accepts any date, and decorate adds
 * the clickable-date text appearance to each cell and sets two facade flags.
 */
package app.calendar3

import android.content.Context
import android.text.style.TextAppearanceSpan
import app.base.BaseActivity
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import org.garratra.midalia.R

class AllDaysDecorator(context: BaseActivity<*>) : DayViewDecorator {

    @JvmField
    val context: Context = context

    /**
     * Because this returns true, the calendar passes every cell to decorate.
     */
    override fun shouldDecorate(day: CalendarDay): Boolean {
        return true
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(TextAppearanceSpan(context, R.style.Calendar3_DateClickableStyle))
        view.ԫ = true
        view.Ϳ = true
    }
}
