/*
 * Gson model of a ranking campaign list, where each entry gives a link, image, title, id and end
 * time.
 */
package org.garratra.mvvm.model.data.ranking

import com.google.gson.annotations.SerializedName
import java.util.Date

data class RankingCampaignData(
    @SerializedName("data") val data: List<Data>
) {
    data class Data(
        @SerializedName("campaignUrl") val campaignURL: String,
        @SerializedName("endAt") val endAt: Date,
        @SerializedName("id") val id: Int,
        @SerializedName("imageUrl") val imageUrl: String,
        @SerializedName("title") val title: String,
        @SerializedName("openInApp") val openInApp: Boolean?
    )
}
