/*
 * Posts kind 0 of ViewTaskRunnable on the calendar setting text view after 100 ms, so the calendar
 * setting screen opens at that point, provided challenge data exists then.
 */
package app.hero.tab

import org.garratra.midalia.databinding.FragmentTabCalendarBinding

internal class CalendarSettingDelay(private val owner: CalendarTabFragment) : () -> Unit {
    override fun invoke() {
        val currentView = owner
        (currentView.viewBinding as FragmentTabCalendarBinding).tvCalendarSetting.postDelayed(
            ViewTaskRunnable(0, currentView),
            100L
        )
    }
}
