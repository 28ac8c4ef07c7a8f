/*
 * Lists the operators a condition may use, each tied to the label that appears in campaign JSON.
 */
package com.minevel.aiqua.sdk.inapp

import com.minevel.aiqua.sdk.LogLevel2
import com.minevel.aiqua.sdk.SdkUtils

/**
 * Does not support operators like NOT_IN, IN etc.
 */
internal enum class ConditionOperator(val label: String) {
    EQUALS("equals"),
    /**
     * ConditionMatcher treats EQUAL_SIGN as numeric equality and EQUALS as string equality.
     */
    EQUAL_SIGN("="),
    NOT_EQUAL("!="),
    CONTAINS("contains"),
    GREATER_THAN(">"),
    GREATER_THAN_OR_EQUALS(">="),
    LESSER_THAN("<"),
    LESSER_THAN_OR_EQUALS("<="),
    EXISTS("exists");

    companion object {
        /**
         * Labels match exactly and case-sensitively; an unknown label returns null after a debug
         * log.
         */
        fun parse(raw: String): ConditionOperator? {
            return values().firstOrNull { operator ->
                operator.label == raw
            }.also {
                if (it == null) {
                    SdkUtils.logMessage(LogLevel2.DEBUG, "ConditionOperator", "Unsupported operator: '$raw'.")
                }
            }
        }
    }
}
