/*
 * Turns a CalendarMonth into title text and exposes a shared default instance.
 */
package app.format2;

import app.calendar.CalendarMonth;

import fa.u78e;

public interface TitleFormatter {
    public static final u78e DEFAULT_INSTANCE = new u78e();

    CharSequence format(CalendarMonth month);
}
