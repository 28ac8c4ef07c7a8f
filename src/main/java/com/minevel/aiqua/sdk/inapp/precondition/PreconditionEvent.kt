/*
 * Parses one precondition event: the event name to count, a positive target count, how that count
 * is compared, and parameter conditions combined by the event's operator. PreconditionMatcher
 * applies those conditions to each logged event's parameters.
 */
package com.minevel.aiqua.sdk.inapp.precondition

import androidx.annotation.Keep
import com.minevel.aiqua.sdk.inapp.Condition
import org.json.JSONException
import org.json.JSONObject

@Keep
data class PreconditionEvent(
    val conditions: List<Condition>,
    val count: Int,
    val countOperator: PreconditionCountOperator,
    val eventName: String,
    val operator: PreconditionOperator,
) {
    companion object {
        @Throws(IllegalSchemaException::class)
        fun from(jsonObject: JSONObject): PreconditionEvent {
            try {
                val operator = PreconditionOperator.from(jsonObject.getString("operator"))
                val eventName = jsonObject.getString("eventName")
                // getString returns the text null for a JSON null value, so that text is rejected
                // along with an empty name.
                if (eventName.isNullOrEmpty() || eventName == "null") throw IllegalSchemaException(
                    "Illegal event name"
                )
                val count = jsonObject.getInt("count")
                // Zero and negative counts are rejected; for example, count 0 fails here even with
                // countOperator EQUAL.
                if (count <= 0) throw IllegalSchemaException("Illegal count: $count")
                val countOperator =
                    PreconditionCountOperator.from(jsonObject.getString("countOperator"))
                val conditionsArray = jsonObject.getJSONArray("conditions")
                val conditions = mutableListOf<Condition>()
                for (i in 0 until conditionsArray.length()) {
                    val obj = conditionsArray.getJSONObject(i)
                    // An empty conditions array is allowed and makes every logged event with the
                    // same name count.
                    val condition = Condition(obj)
                    conditions += condition
                }
                return PreconditionEvent(conditions, count, countOperator, eventName, operator)
            } catch (ex: JSONException) {
                throw IllegalSchemaException(ex)
            }
        }
    }
}
