/*
 * Gson model for a response whose data field holds a nullable list of grading entries, each with a
 * title, optional subtitle and description lines.
 */
package org.garratra.mvvm.model.data.hero.user

import com.google.gson.annotations.SerializedName

data class ToeicGradingData(
    @SerializedName("data") val data: ArrayList<Data>?
) {
    data class Data(
        @SerializedName("id") val id: Int,
        @SerializedName("heroGradingId") val heroGradingId: Int,
        @SerializedName("subtitle") val subtitle: String?,
        @SerializedName("title") val title: String,
        @SerializedName("description") val description: ArrayList<String>?,
        var isSelected: Boolean,
    )
}
