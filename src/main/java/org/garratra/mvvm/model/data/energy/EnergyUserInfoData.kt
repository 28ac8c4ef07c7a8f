package org.garratra.mvvm.model.data.energy

import com.google.gson.annotations.SerializedName as u528

/**
 * Every field may be null; getRemainingPoints reads missing points as 0.
 */
data class EnergyUserInfoData(
    @u528("remain_points") val remainPoints: Int? = null,
    @u528("max_points") val maxPoints: Int? = null,
    @u528("end_increment_timestamp") val endIncrementTimestamp: Int? = null,
)
