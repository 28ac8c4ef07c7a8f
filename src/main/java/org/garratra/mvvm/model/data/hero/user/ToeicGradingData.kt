package org.garratra.mvvm.model.data.hero.user

import com.google.gson.annotations.SerializedName as Alias

data class ToeicGradingData(
    @Alias("data") val data: ArrayList<Data>?
) {
    data class Data(
        @Alias("id") val id: Int,
        @Alias("heroGradingId") val heroGradingId: Int,
        @Alias("subtitle") val subtitle: String?,
        @Alias("title") val title: String,
        @Alias("description") val description: ArrayList<String>?,
        var isSelected: Boolean,
    )
}
