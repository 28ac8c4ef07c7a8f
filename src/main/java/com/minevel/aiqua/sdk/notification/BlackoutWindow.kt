package com.minevel.aiqua.sdk.notification

import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Represents a time window in which notifications shouldn't be sent.
 *
 * It simply checks whether the HHMMSS-formatted UTC time of a notification
 * falls between the integer HHMMSS times described by [startTime] and [endTime], wrapping
 * past midnight when the start is after the end.
 */
internal class BlackoutWindow(
        private val startTime: Int,
        private val endTime: Int
) {

    /** Whether a notification at [timestamp] should be blacked out. */
    fun isActiveAt(timestamp: Long): Boolean {
        // A new formatter on each call avoids sharing SimpleDateFormat, which is not thread-safe.
        val date = Date(timestamp)
        val dayOnlyFormat = SimpleDateFormat("HHmmss", Locale.ENGLISH)
        dayOnlyFormat.timeZone = TimeZone.getTimeZone("UTC")
        val formatted = dayOnlyFormat.format(date)
        // UTC time of day as an integer, e.g. 13:05:09 becomes 130509.
        val time = formatted.toInt()

        // Start after end means the window crosses midnight. For example, 2200 to 0600 blocks when
        // time >= 220000 or <= 60000. Both bounds are inclusive, and the end has zero seconds, so
        // 06:00:00 is blocked but 06:00:01 is not.
        val isOverlap = startTime > endTime
        val isAfterStart = time >= startTime
        val isBeforeEnd = time <= endTime

        return if (isOverlap) (isAfterStart || isBeforeEnd) else (isAfterStart && isBeforeEnd)
    }

    /** Parser for blackout window representations. */
    companion object QuietHoursParser {

        @JvmStatic
        fun parse(json: JSONObject) =
                try {
                    // A missing key throws JSONException, which is rewrapped so callers handle
                    // only one exception type.
                    val startStr = json.getString("start")
                    val startTime = parseTime(startStr)
                    val endStr = json.getString("end")
                    val endTime = parseTime(endStr)
                    BlackoutWindow(startTime, endTime)
                } catch (ex: JSONException) {
                    throw BlackoutSchemaException(ex)
                }

        private fun parseTime(str: String) =
                try {
                    // Expects exactly four digits in HHMM form, e.g. "2230" becomes 223000 to
                    // match the HHmmss values.
                    if (str.length != 4) throw BlackoutSchemaException("Unexpected length: ${str.length}")
                    val hours = str.toInt() / 100
                    val minutes = str.toInt() % 100
                    if (hours < 0 || hours >= 24) throw BlackoutSchemaException("Out of range: hour=$hours")
                    if (minutes < 0 || minutes >= 60) throw BlackoutSchemaException("Out of range: minute=$minutes")
                    hours * 10000 + minutes * 100
                } catch (ex: NumberFormatException) {
                    throw BlackoutSchemaException(ex)
                }
    }
}
