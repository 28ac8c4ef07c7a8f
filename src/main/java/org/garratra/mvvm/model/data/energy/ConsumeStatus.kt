/*
 * Maps consume status strings to constants; fromValue treats null or any unknown string as
 * SUCCEED.
 */
package org.garratra.mvvm.model.data.energy

/**
 * 消耗結果狀態
 */
enum class ConsumeStatus(val value: String) {
    SUCCEED("succeed"),
    NO_POINTS("no-points"),
    DUPLICATE("duplicate");

    companion object {
        fun fromValue(value: String?): ConsumeStatus {
            return entries.find { it.value == value } ?: SUCCEED
        }
    }
}
