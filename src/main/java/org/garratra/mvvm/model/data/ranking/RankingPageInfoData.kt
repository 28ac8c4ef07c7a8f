/*
 * Groups the four ranking page sections (award, remaining time, campaign and users) into one
 * object that Gson fills from JSON keys of the same names.
 */
package org.garratra.mvvm.model.data.ranking

import com.google.gson.annotations.SerializedName

data class RankingPageInfoData(
    @SerializedName("rankingAwardData")
    val rankingAwardData: RankingAwardData,

    @SerializedName("rankingRemainTimeData")
    val rankingRemainTimeData: RankingRemainTimeData,

    @SerializedName("rankingCampaignData")
    val rankingCampaignData: RankingCampaignData,

    @SerializedName("rankingUsersData")
    val rankingUsersData: RankingUsersData
)
