/*
 * Reads condition values back unchanged and writes them as their toString() text; a null input
 * fails the cast to Any and throws.
 */
package com.minevel.aiqua.sdk.inapp.model

import app.json.adapter.JsonAdapter

internal object ConditionValueSerializer : JsonAdapter<Any> {

    override fun fromJsonValue(jsonValue: Any?): Any {
        return jsonValue as Any
    }

    override fun toJsonValue(value: Any): String {
        return value.toString()
    }
}
