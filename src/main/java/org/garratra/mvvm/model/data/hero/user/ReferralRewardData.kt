package org.garratra.mvvm.model.data.hero.user

import com.google.gson.annotations.SerializedName as u528

data class ReferralRewardData(
    @u528("data") val data: Data?
) {
    /**
     * All four fields are non-null without defaults, so every argument must be supplied.
     */
    data class Data(
        @u528("succeedReferralCounts") val succeedReferralCounts: Int,
        @u528("receivedReferralReward") val receivedReferralReward: Int,
        @u528("notAppliedReward") val notAppliedReward: Int,
        @u528("withdrawalEnabled") val withdrawalEnabled: Boolean
    )
}
