/*
 * Highlights only the current day with a today background and white text. The drawable is resolved
 * once at construction and reused for every decorate call. The date to match is also captured
 * then.
 */
package app.calendar3

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.style.TextAppearanceSpan
import androidx.core.content.ContextCompat
import app.base.BaseActivity
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import org.garratra.midalia.R

class TodayDecorator(
    context: BaseActivity<*>
) : DayViewDecorator {

    @JvmField
    val context: Context = context
    /**
     * This is taken at construction, so a decorator kept past midnight still matches the earlier
     * date.
     */
    @JvmField
    val today: CalendarDay = CalendarDay.today()
    @JvmField
    val backgroundDrawable: Drawable?

    init {
        // The drawable is loaded once here rather than on every decorate call. The result is
        // nullable, which is why decorate checks it before setting the background.
        backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.bg_calendar_today_selected)
    }

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return today == day
    }

    override fun decorate(facade: DayViewFacade) {
        // The drawable may be missing; the text style is applied regardless
        val drawable = backgroundDrawable
        if (drawable != null) {
            facade.setBackgroundDrawable(drawable)
        }
        facade.addSpan(TextAppearanceSpan(context, R.style.Calendar3_DateTextWhiteStyle))
    }
}
