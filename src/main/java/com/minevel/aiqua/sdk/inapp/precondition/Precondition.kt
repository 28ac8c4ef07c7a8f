/*
 * Parses a full precondition: a time range plus an exclude group and an include group, each
 * validated by its own from(), with JSON failures rethrown as IllegalSchemaException.
 */
package com.minevel.aiqua.sdk.inapp.precondition

import androidx.annotation.Keep
import org.json.JSONException
import org.json.JSONObject

@Keep
data class Precondition(
    val timeRange: TimeRange,
    val excludes: AdditionalCondition,
    val includes: AdditionalCondition,
) {
    companion object {
        @JvmStatic
        @Throws(IllegalSchemaException::class)
        fun from(jsonObject: JSONObject): Precondition {
            try {
                val timeRange = TimeRange.from(jsonObject.getJSONObject("timeRange"))
                val excludes = AdditionalCondition.from(jsonObject.getJSONObject("excludes"))
                val includes = AdditionalCondition.from(jsonObject.getJSONObject("includes"))
                // At least one group must list events. A single empty group is still accepted, and
                // the matcher then skips it.
                if (excludes.events.isEmpty() && includes.events.isEmpty())
                    throw IllegalSchemaException("Excludes and includes events are empty")
                return Precondition(timeRange, excludes, includes)
            } catch (ex: JSONException) {
                throw IllegalSchemaException(ex)
            }
        }
    }
}
