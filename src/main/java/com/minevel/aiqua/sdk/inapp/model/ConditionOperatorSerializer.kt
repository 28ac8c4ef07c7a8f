package com.minevel.aiqua.sdk.inapp.model

import com.minevel.aiqua.sdk.inapp.ConditionOperator
import app.json.adapter.JsonAdapter

internal object ConditionOperatorSerializer : JsonAdapter<ConditionOperator> {

    /**
     * A null input reaches parse() as the text "null"; the result is nullable.
     */
    override fun fromJsonValue(jsonValue: Any?): ConditionOperator? {
        return ConditionOperator.parse(jsonValue.toString())
    }

    override fun toJsonValue(value: ConditionOperator?): String? {
        return value?.label
    }
}
