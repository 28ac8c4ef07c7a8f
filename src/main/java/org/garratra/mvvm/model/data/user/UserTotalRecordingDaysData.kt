package org.garratra.mvvm.model.data.user

import com.google.gson.annotations.SerializedName as Alias

data class UserTotalRecordingDaysData(
    @Alias("data")
    val data: Data?
) {
    /**
     * totalRecordingDays is nullable even when data is present, so check both levels.
     */
    data class Data(
        @Alias("totalRecordingDays")
        val totalRecordingDays: Int?
    )
}
