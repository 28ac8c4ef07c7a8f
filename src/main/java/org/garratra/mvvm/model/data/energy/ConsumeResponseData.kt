package org.garratra.mvvm.model.data.energy

import com.google.gson.annotations.SerializedName

/**
 * 消耗點數回應資料
 */
data class ConsumeResponseData(
    @SerializedName("last_consume_type") val lastConsumeType: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("remain_points") val remainPoints: Int?,
    @SerializedName("max_points") val maxPoints: Int?,
    @SerializedName("end_increment_timestamp") val endIncrementTimestamp: Long?
)
