package org.garratra.mvvm.model.data.energy

import com.google.gson.annotations.SerializedName as u528

/**
 * endIncrementTimestamp is Long here but Int in EnergyUserInfoData, so conversion narrows it.
 */
data class UnlockFunctionResponseData(
    @u528("status") val status: String?,
    @u528("last_unlocked_function") val lastUnlockedFunction: String?,
    @u528("remain_points") val remainPoints: Int?,
    @u528("max_points") val maxPoints: Int?,
    @u528("end_increment_timestamp") val endIncrementTimestamp: Long?,
)
