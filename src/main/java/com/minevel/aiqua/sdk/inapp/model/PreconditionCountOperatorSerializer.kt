/*
 * Maps a count operator to its raw text for JSON and rebuilds it from text through
 * PreconditionCountOperator.from.
 */
package com.minevel.aiqua.sdk.inapp.model

import com.minevel.aiqua.sdk.inapp.precondition.PreconditionCountOperator
import app.json.adapter.JsonAdapter

internal object PreconditionCountOperatorSerializer : JsonAdapter<PreconditionCountOperator> {
    override fun fromJsonValue(jsonValue: Any?): PreconditionCountOperator {
        // A null input reaches from() as the text "null", because toString() on a null reference
        // returns that.
        return PreconditionCountOperator.from(jsonValue.toString())
    }

    override fun toJsonValue(value: PreconditionCountOperator): String {
        return value.raw
    }
}
