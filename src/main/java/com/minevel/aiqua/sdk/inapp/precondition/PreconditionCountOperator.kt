/*
 * Comparison between a counted number of logged events and a configured count; from() accepts only
 * the exact symbol text and rejects anything else.
 */
package com.minevel.aiqua.sdk.inapp.precondition

import androidx.annotation.Keep

@Keep
enum class PreconditionCountOperator(val raw: String) {
    EQUAL("="),
    NOT_EQUAL("!="), GREATER_THAN(">"), GREATER_THAN_OR_EQUAL(">="), LESS_THAN("<"), LESS_THAN_OR_EQUAL(
        "<="
    );

    companion object {
        fun from(raw: String): PreconditionCountOperator {
            return values().find { it.raw == raw }
                ?: throw IllegalSchemaException("Illegal count operator: $raw")
        }
    }
}
