/*
 * Decides whether a Condition holds for a JSON parameter object. matches reads the condition's key
 * from the object and normalizes both the expected and actual values so that any number becomes a
 * Double. Numbers then go to compareNumbers and strings to compareStrings. Mixed types or nulls
 * give false with a debug log, as do operators that do not apply to the value type.
 */
package com.minevel.aiqua.sdk.inapp

import com.minevel.aiqua.sdk.LogLevel2
import com.minevel.aiqua.sdk.SdkUtils
import org.json.JSONObject

internal class ConditionMatcher {

    /**
     * Turning every Number into Double lets an Int 5 from JSON equal an expected 5.0.
     */
    private fun normalize(o: Any?): Any? {
        return if (o is Number) {
            o.toDouble()
        } else {
            o
        }
    }

    fun matches(condition: Condition, parameter: JSONObject): Boolean {
        var result = false
        val key = condition.param
        // A condition whose operator failed to parse never matches.
        val op = condition.op ?: return false
        if (op == ConditionOperator.EXISTS) {
            // EXISTS ignores the expected value and is true unless the key is missing or holds
            // JSON null.
            return !parameter.isNull(key)
        }
        val expectedValue = normalize(condition.value)
        val actualValue = normalize(parameter.opt(key))
        if (expectedValue is Double && actualValue is Double) {
            result = compareNumbers(op, expectedValue, actualValue)
        } else if (expectedValue is String && actualValue is String) {
            result = compareStrings(op, expectedValue, actualValue)
        } else {
            SdkUtils.logMessage(
                LogLevel2.DEBUG,
                "ConditionOperator",
                "Value types are mismatched or value is null: expected='$expectedValue', actual='$actualValue'"
            )
        }
        return result
    }

    private fun compareNumbers(op: ConditionOperator, first: Double, second: Double): Boolean {
        return when (op) {
            // first is the expected value and second the actual one, so expected 10 with actual 12
            // under GREATER_THAN gives true.
            ConditionOperator.GREATER_THAN -> second > first
            ConditionOperator.GREATER_THAN_OR_EQUALS -> second >= first
            ConditionOperator.LESSER_THAN -> second < first
            ConditionOperator.LESSER_THAN_OR_EQUALS -> second <= first
            ConditionOperator.EQUAL_SIGN -> second == first
            ConditionOperator.NOT_EQUAL -> second != first
            else -> {
                SdkUtils.logMessage(LogLevel2.DEBUG, "ConditionMatcher", "Unsupported operator for Double.")
                false
            }
        }
    }

    private fun compareStrings(op: ConditionOperator, first: String, second: String): Boolean {
        var result = false
        // Both checks ignore case: expected "abc" equals actual "ABC", and CONTAINS is true when
        // the actual string holds the expected one.
        val equals = first.equals(second, true)
        val contains = second.contains(first, true)
        when (op) {
            ConditionOperator.CONTAINS -> result = contains
            ConditionOperator.EQUALS -> result = equals
            else -> SdkUtils.logMessage(LogLevel2.DEBUG, "ConditionMatcher", "Unsupported operator for String.")
        }
        return result
    }
}
