/*
 * Formats epoch milliseconds as local ISO-style date-time text followed by the default zone's UTC
 * offset. One shared SimpleDateFormat does the formatting, set to the default time zone when the
 * object initializes.
 */
package app.ui2

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object TimestampUtils {
    @JvmField
    val dateFormat: DateFormat = DateFormat.getDateInstance()
    @JvmField
    val isoFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH)

    init {
        isoFormat.timeZone = TimeZone.getDefault()
    }

    @JvmStatic
    fun getCurrentTimestamp(): String {
        return formatTimestamp(System.currentTimeMillis())
    }

    @JvmStatic
    fun formatTimestamp(timestamp: Long): String {
        val date = Date(timestamp)
        var formatted = isoFormat.format(date)
        val mTimeZone = GregorianCalendar().timeZone
        // Daylight time is checked for the current moment; when in effect, dstSavings is added to
        // the raw offset.
        val mIsDayLight = mTimeZone.inDaylightTime(Date())
        var offset = mTimeZone.rawOffset
        if (mIsDayLight) {
            offset += mTimeZone.dstSavings
        }
        // Whole hours, then the remaining minutes; a raw offset of 5.5 hours yields "+5:30", and
        // a negative one "-3:30".
        var tz = TimeUnit.HOURS.convert(offset.toLong(), TimeUnit.MILLISECONDS)
        // Hours are not zero-padded, minutes are; a zero offset gives the suffix "+0:00".
        formatted = formatted + (if (offset < 0) "-" else "+") + Math.abs(tz) + ":" +
                String.format(Locale.US, "%02d", Math.abs(TimeUnit.MILLISECONDS.toMinutes(offset.toLong()) % 60))
        return formatted
    }
}
