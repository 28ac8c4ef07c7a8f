/*
 * Holds one condition rule: an operator, a parameter key and an expected value.
 */
package com.minevel.aiqua.sdk.inapp

import org.json.JSONObject

internal class Condition(val op: ConditionOperator?, val param: String, val value: Any?) {
    /**
     * Missing op or param fields become empty strings, so op parses to null; a missing value stays
     * null.
     */
    constructor(jsonObject: JSONObject) : this(
        op = ConditionOperator.parse(jsonObject.optString(PARAM_OP, "")),
        param = jsonObject.optString(PARAM_PARAMETER_NAME, ""),
        value = jsonObject.opt(PARAM_VALUE)
    )

    companion object {
        private const val PARAM_OP = "op"
        private const val PARAM_PARAMETER_NAME = "param"
        private const val PARAM_VALUE = "value"
    }
}
