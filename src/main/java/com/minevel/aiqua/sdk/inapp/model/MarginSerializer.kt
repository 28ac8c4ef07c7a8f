/*
 * Converts margin values to and from JSON, mapping null or unparsable input to zero.
 */
package com.minevel.aiqua.sdk.inapp.model

import app.json.adapter.JsonAdapter

internal object MarginSerializer : JsonAdapter<Int> {
    override fun fromJsonValue(jsonValue: Any?): Int {
        if (jsonValue == null) return 0
        var tmp = 0
        try {
            // Parses the text form, so "16" gives 16, while "16.0" or "16px" throw and leave tmp
            // at 0.
            tmp = jsonValue.toString().toInt()
        } catch (_: Exception) {
            // ignore
        }
        return tmp
    }

    override fun toJsonValue(value: Int): String {
        return value.toString()
    }
}
