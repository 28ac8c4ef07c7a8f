/*
 * Rebuilds a Precondition from the string form of the JSON value and writes the object back
 * unchanged.
 */
package com.minevel.aiqua.sdk.inapp.model

import com.minevel.aiqua.sdk.inapp.precondition.Precondition
import org.json.JSONObject
import app.json.adapter.JsonAdapter

internal object PreconditionSerializer : JsonAdapter<Precondition> {
    override fun fromJsonValue(jsonValue: Any?): Precondition? {
        if (jsonValue == null) return null

        // The JSONObject constructor throws on text that is not a JSON object, so a non-object
        // value fails here.
        return Precondition.from(JSONObject(jsonValue.toString()))
    }

    override fun toJsonValue(value: Precondition?): Any? {
        return value
    }
}
