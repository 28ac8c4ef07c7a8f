/*
 * Turns a CalendarDay into display text and exposes a shared default MultiCallback instance.
 */
package app.format2;

import app.profile.MultiCallback;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public interface DayFormatter {
    public static final MultiCallback DEFAULT_INSTANCE = new MultiCallback(16);

    CharSequence format(CalendarDay calendarDay);
}
