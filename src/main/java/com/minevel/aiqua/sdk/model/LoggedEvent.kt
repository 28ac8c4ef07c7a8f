/*
 * Holds a named, timestamped event whose parameters are a JSON object, with a second constructor
 * that parses those parameters from text.
 */
package com.minevel.aiqua.sdk.model

import com.minevel.aiqua.sdk.LogLevel2
import com.minevel.aiqua.sdk.SdkUtils
import org.json.JSONException
import org.json.JSONObject

internal data class LoggedEvent(
    val name: String,
    val timestamp: Long,
    val parameters: JSONObject?
) {
    constructor(name: String, timestamp: Long, parameters: String?) : this(
        name,
        timestamp,
        parameters?.let { str ->
            try { JSONObject(str) } catch (e: JSONException) {
                // Malformed parameter text is logged and stored as null instead of failing the
                // event's construction.
                SdkUtils.logFormatted(LogLevel2.DEBUG, "LoggedEventDbAdapter", "Invalid JSON format: %s", str)
                null
            }
        }
    )
}
