/*
 * Gson model of an unlock response whose fields are all nullable; endIncrementTimestamp is a Long
 * here, while EnergyUserInfoData holds it as an Int.
 */
package org.garratra.mvvm.model.data.energy

import com.google.gson.annotations.SerializedName

data class UnlockFunctionResponseData(
    @SerializedName("status") val status: String?,
    @SerializedName("last_unlocked_function") val lastUnlockedFunction: String?,
    @SerializedName("remain_points") val remainPoints: Int?,
    @SerializedName("max_points") val maxPoints: Int?,
    @SerializedName("end_increment_timestamp") val endIncrementTimestamp: Long?,
)
