/*
 * Maps a precondition operator to its raw text and back through PreconditionOperator.from; a null
 * input arrives there as the text "null".
 */
package com.minevel.aiqua.sdk.inapp.model

import com.minevel.aiqua.sdk.inapp.precondition.PreconditionOperator
import app.json.adapter.JsonAdapter

internal object PreconditionOperatorSerializer : JsonAdapter<PreconditionOperator> {
    override fun fromJsonValue(jsonValue: Any?): PreconditionOperator {
        return PreconditionOperator.from(jsonValue.toString())
    }

    override fun toJsonValue(value: PreconditionOperator): String {
        return value.raw
    }
}
