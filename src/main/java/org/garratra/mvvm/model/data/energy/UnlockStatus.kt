/*
 * Maps the server's unlock status strings to enum constants.
 */
package org.garratra.mvvm.model.data.energy

enum class UnlockStatus(val value: String) {
    SUCCEED("succeed"),
    NO_POINTS("no-points"),
    ALREADY_UNLOCKED("already-unlocked");

    companion object {
        fun fromValue(value: String?): UnlockStatus {
            // A null or unmatched string falls back to SUCCEED.
            return values().find { it.value == value } ?: SUCCEED
        }
    }
}
