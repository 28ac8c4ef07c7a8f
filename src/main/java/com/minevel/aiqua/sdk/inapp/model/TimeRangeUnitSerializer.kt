/*
 * Converts a time range unit to its raw text and back via TimeRangeUnit.from, which receives
 * "null" for a null input.
 */
package com.minevel.aiqua.sdk.inapp.model

import com.minevel.aiqua.sdk.inapp.precondition.TimeRangeUnit
import app.json.adapter.JsonAdapter

internal object TimeRangeUnitSerializer : JsonAdapter<TimeRangeUnit> {
    override fun fromJsonValue(jsonValue: Any?): TimeRangeUnit {
        return TimeRangeUnit.from(jsonValue.toString())
    }

    override fun toJsonValue(value: TimeRangeUnit): String {
        return value.raw
    }
}
