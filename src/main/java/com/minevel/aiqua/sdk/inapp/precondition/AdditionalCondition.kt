/*
 * Builds an AdditionalCondition from JSON by parsing its combining operator and each listed event.
 * Any JSON lookup or type failure is rethrown as IllegalSchemaException, so callers handle a
 * single exception type.
 */
package com.minevel.aiqua.sdk.inapp.precondition

import androidx.annotation.Keep
import org.json.JSONException
import org.json.JSONObject

@Keep
data class AdditionalCondition(
    val events: List<PreconditionEvent>,
    val operator: PreconditionOperator,
) {
    companion object {
        @Throws(IllegalSchemaException::class)
        fun from(jsonObject: JSONObject): AdditionalCondition {
            try {
                // The operator is parsed first because every event below is checked against it.
                val operator = PreconditionOperator.from(jsonObject.getString("operator"))
                val eventsArray = jsonObject.getJSONArray("events")
                val events = mutableListOf<PreconditionEvent>()
                for (i in 0 until eventsArray.length()) {
                    val obj = eventsArray.getJSONObject(i)
                    val preconditionEvent = PreconditionEvent.from(obj)
                    // Each event must carry the same operator as its group, so a mix of AND and OR
                    // events rejects the whole condition.
                    if (preconditionEvent.operator != operator)
                        throw IllegalSchemaException("Illegal precondition event operator: ${preconditionEvent.operator}")
                    events += preconditionEvent
                }
                return AdditionalCondition(events, operator)
            } catch (ex: JSONException) {
                throw IllegalSchemaException(ex)
            }
        }
    }
}
