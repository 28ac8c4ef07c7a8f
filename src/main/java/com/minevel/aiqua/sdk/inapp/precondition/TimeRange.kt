/*
 * Parses and validates the time window of a precondition and exposes its length in milliseconds.
 */
package com.minevel.aiqua.sdk.inapp.precondition

import androidx.annotation.Keep
import org.json.JSONException
import org.json.JSONObject

@Keep
data class TimeRange(
    val unit: TimeRangeUnit,
    val value: Int,
) {
    // Duration in milliseconds
    val duration: Long
        get() = when (unit) {
            // The multiplication happens in Int before widening. For values that from() accepts,
            // the largest result is 24 hours, or 86,400,000 ms; for example, 90 minutes gives
            // 5,400,000.
            TimeRangeUnit.MINUTE -> (value * 60 * 1000).toLong()
            TimeRangeUnit.HOUR -> (value * 60 * 60 * 1000).toLong()
        }

    companion object {
        @Throws(IllegalSchemaException::class)
        fun from(jsonObject: JSONObject): TimeRange {
            try {
                val unit = TimeRangeUnit.from(jsonObject.getString("unit"))
                val value = jsonObject.getInt("value")
                if (value <= 0)
                    throw IllegalSchemaException("Illegal time range value: ${value}")
                // The window is capped at a full day, inclusive: 1440 minutes or 24 hours pass,
                // while 1441 minutes or 25 hours fail.
                if ((unit == TimeRangeUnit.MINUTE && value > 24 * 60) || (unit == TimeRangeUnit.HOUR && value > 24))
                    throw IllegalSchemaException("Time range should be less than 24 hours")
                return TimeRange(unit, value)
            } catch (ex: JSONException) {
                throw IllegalSchemaException(ex)
            }
        }
    }
}
