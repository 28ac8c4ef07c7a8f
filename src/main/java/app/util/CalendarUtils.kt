package app.util

import java.util.Calendar

object CalendarUtils {
    /** The calendar at the start of the given day; month runs from 1 to 12. */
    @JvmStatic
    fun create(year: Int, month: Int, day: Int): Calendar = Calendar.getInstance().apply {
        clear()
        set(year, month - 1, day)
    }
}
