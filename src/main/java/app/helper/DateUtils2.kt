package app.helper

import app.util.CalendarUtils
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Utility class for Date
 */
object DateUtils2 {

    /**
     * "hh" is a 12-hour clock with an AM/PM marker. Only shortDateFormat fixes the locale (US), so
     * its month abbreviations are English.
     */
    val timeFormat = SimpleDateFormat("hh:mm aa")
    val dateFormat = SimpleDateFormat("yyyy / MM / dd")
    val shortDateFormat = SimpleDateFormat("MMM dd", Locale.US)
    val isoDateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    val isoDateFormat = SimpleDateFormat("yyyy-MM-dd")

    fun getTimezoneOffset(text: String): String {
        val defaultTimeZone: TimeZone = GregorianCalendar().timeZone
        val currentTime = Date()

        // Includes DST savings only while daylight time is in effect now.
        val offset = if (defaultTimeZone.inDaylightTime(currentTime))
            defaultTimeZone.rawOffset + defaultTimeZone.dstSavings
        else
            defaultTimeZone.rawOffset

        var number: String
        // Whole hours, then the remaining minutes. 28800000 ms gives 8,
        // giving text + "+08:00".
        val timeZoneOffset = TimeUnit.HOURS.convert(offset.toLong(), TimeUnit.MILLISECONDS)

        number = Math.abs(timeZoneOffset).toString()
        if (number.length == 1) {
            number = "0$number"
        }
        number = text + (if (offset < 0) "-" else "+") + number + ":" +
                String.format(Locale.US, "%02d", Math.abs(TimeUnit.MILLISECONDS.toMinutes(offset.toLong()) % 60))
        return number
    }

    /**
     * Converts calendar to calendar day
     */
    fun toCalendarDay(calendar: Calendar): CalendarDay {
        // Calendar.MONTH is zero-based, so 1 is added before create.
        return CalendarDay.from(
                CalendarUtils.create(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)))
    }

    /**
     * Parses text into iso date
     * @param text iso date string
     * @return the calendar of iso date
     */
    fun parseIsoDate(text: String): Calendar {
        // Throws ParseException on text not in yyyy-MM-dd. The time of day is midnight in the
        // default zone.
        val date = isoDateFormat.parse(text)
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar
    }

    /**
     * Gets last day of month
     * @return the string of last day of month
     */
    /** The ISO date-time text, as the calendar parses it back with isoDateTimeFormat. */
    fun toDateString(text: String): String = text

    fun lastDayOfMonth(isoDateString: String): String {
        val isoDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val date = isoDateFormat.parse(isoDateString)
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Sets the day to the month's actual length, e.g. 29 for February in a leap year.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DATE))
        val lastDay = toCalendarDay(calendar).date
        return isoDateFormat.format(lastDay)
    }

    /**
     * Formats a date
     * @param date the date
     * @return the date string : yyyy / MM / dd
     */
    fun formatIsoDate(date: Date): String {
        return dateFormat.format(date)
    }
}

/** The month (1-12) and the day of the month of a date, and its order against another. */
val java.util.Date.monthValue: Int get() = java.util.Calendar.getInstance().also { it.time = this }.get(java.util.Calendar.MONTH) + 1
val java.util.Date.dayOfMonth: Int get() = java.util.Calendar.getInstance().also { it.time = this }.get(java.util.Calendar.DAY_OF_MONTH)
fun java.util.Date.isAfter(other: java.util.Date): Boolean = after(other)
fun java.util.Date.isBefore(other: java.util.Date): Boolean = before(other)
/** The date as DateUtils2.formatIsoDate writes it. */
fun Date.formatIsoDate(): String = DateUtils2.formatIsoDate(this)
