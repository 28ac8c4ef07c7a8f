/*
 * Holds energy point state parsed by Gson from snake_case JSON keys; every field is nullable and
 * defaults to null.
 */
package org.garratra.mvvm.model.data.energy

import com.google.gson.annotations.SerializedName

data class EnergyUserInfoData(
    @SerializedName("remain_points") val remainPoints: Int? = null,
    @SerializedName("max_points") val maxPoints: Int? = null,
    @SerializedName("end_increment_timestamp") val endIncrementTimestamp: Int? = null,
)
