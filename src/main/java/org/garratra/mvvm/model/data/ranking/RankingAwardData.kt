/*
 * Gson model of ranking awards: the response's data holds a list of awards, each tying an icon,
 * title and vtToken value to a rank range.
 */
package org.garratra.mvvm.model.data.ranking

import com.google.gson.annotations.SerializedName

data class RankingAwardData(
    @SerializedName("data") val data: Data
) {
    data class Data(
        @SerializedName("awards") val awards: List<Award>
    ) {
        data class Award(
            @SerializedName("icon") val icon: String,
            @SerializedName("rankRange") val rankRange: RankRange,
            @SerializedName("title") val title: String,
            @SerializedName("vtToken") val vtToken: Int
        ) {
            /**
             * A range is bounded by start and end, and only its title is nullable and mutable.
             */
            data class RankRange(
                @SerializedName("title") var title: String?,
                @SerializedName("start") val start: Int,
                @SerializedName("end") val end: Int
            )
        }
    }
}
