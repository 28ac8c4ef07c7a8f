/*
 * Wraps the JSON "data" object that holds remainTime, a var Int that can be changed after parsing.
 */
package org.garratra.mvvm.model.data.ranking

import com.google.gson.annotations.SerializedName

data class RankingRemainTimeData(
    @SerializedName("data")
    val data: Data
) {
    data class Data(
        @SerializedName("remainTime")
        var remainTime: Int
    )
}
