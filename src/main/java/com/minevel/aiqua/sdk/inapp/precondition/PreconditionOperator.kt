/*
 * How the events in a group, or the conditions within one event, are combined; from() accepts only
 * the exact uppercase text.
 */
package com.minevel.aiqua.sdk.inapp.precondition

import androidx.annotation.Keep

@Keep
enum class PreconditionOperator(val raw: String) {
    AND("AND"), OR("OR");

    companion object {
        fun from(raw: String): PreconditionOperator {
            return values().find { it.raw == raw }
                ?: throw IllegalSchemaException("Illegal operator: $raw")
        }
    }
}
