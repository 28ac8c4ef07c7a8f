/*
 * Lists the outcomes of a blackout check, each with a string label, where BLOCK reads "true" and
 * ALLOW reads "false".
 */
package com.minevel.aiqua.sdk.notification

internal enum class BlackoutResult {
    UNSPECIFIED {
        override val label = "unspecified"
    },
    INVALID {
        override val label = "invalid"
    },
    BLOCK {
        override val label = "true"
    },
    ALLOW {
        override val label = "false"
    };

    abstract val label: String
}
