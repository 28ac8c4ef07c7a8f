/*
 * Maps the raw unit strings "minute" and "hour" to enum constants, rejecting any other string.
 */
package com.minevel.aiqua.sdk.inapp.precondition

enum class TimeRangeUnit(val raw: String) {
    MINUTE("minute"),
    HOUR("hour");

    companion object {
        /**
         * Compares against each constant's raw string exactly, so case must match; an unmatched
         * string throws IllegalSchemaException instead of returning null.
         */
        fun from(raw: String): TimeRangeUnit =
            values().find { it.raw == raw } ?: throw IllegalSchemaException("Illegal time range unit: $raw")
    }
}
