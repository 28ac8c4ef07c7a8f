package app.activitycenter

import org.json.JSONObject

/**
 * Builds an analytics event's properties from alternating keys and values, for the tracker that
 * sends it. A null value leaves its key out, as JSONObject.put does.
 */
object EventParamsBuilder {
    @JvmStatic
    fun build(tracker: Any?, vararg keysAndValues: Any?): JSONObject {
        val params = JSONObject()
        for (i in 0 until keysAndValues.size - 1 step 2) {
            params.put(keysAndValues[i] as String, keysAndValues[i + 1])
        }
        return params
    }

    /** build under the name some callers use. */
    @JvmStatic
    fun create(tracker: Any?, vararg keysAndValues: Any?): JSONObject = build(tracker, *keysAndValues)
}

fun Any.buildEventParams(vararg keysAndValues: Any?): JSONObject = EventParamsBuilder.build(this, *keysAndValues)
