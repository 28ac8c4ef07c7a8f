/*
 * Gson model of a ranking detail response holding a countdown, end value, point total and today's
 * and yesterday's rank.
 */
package org.garratra.mvvm.model.data.ranking

import com.google.gson.annotations.SerializedName

data class RankingDetailData(
    @SerializedName("data") val data: Data
) {
    data class Data(
        @SerializedName("countDownSecs") var countDownSecs: Int,
        @SerializedName("endAt") val endAt: Int,
        @SerializedName("points") val points: Points,
        @SerializedName("rank") val rank: Rank
    ) {
        data class Points(
            @SerializedName("total") var total: Int
        )

        data class Rank(
            @SerializedName("today") var today: Int?,
            @SerializedName("yesterday") var yesterday: Int?
        )
    }
}
