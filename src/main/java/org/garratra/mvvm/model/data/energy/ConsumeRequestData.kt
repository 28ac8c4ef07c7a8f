package org.garratra.mvvm.model.data.energy

import com.google.gson.annotations.SerializedName

/**
 * 消耗點數請求資料
 */
data class ConsumeRequestData(
    @SerializedName("type") val type: String
)
