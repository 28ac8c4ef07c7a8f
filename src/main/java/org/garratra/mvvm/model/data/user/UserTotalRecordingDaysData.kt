/*
 * Maps a response whose optional data object carries a nullable total count of recording days.
 */
package org.garratra.mvvm.model.data.user

import com.google.gson.annotations.SerializedName

data class UserTotalRecordingDaysData(
    @SerializedName("data")
    val data: Data?
) {
    data class Data(
        @SerializedName("totalRecordingDays")
        val totalRecordingDays: Int?
    )
}
