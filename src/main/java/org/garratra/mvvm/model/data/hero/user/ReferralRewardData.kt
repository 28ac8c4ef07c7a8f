/*
 * Gson-mapped referral reward tally: three integer counts plus a flag for whether withdrawal is
 * enabled, all under a nullable "data".
 */
package org.garratra.mvvm.model.data.hero.user

import com.google.gson.annotations.SerializedName

data class ReferralRewardData(
    @SerializedName("data") val data: Data?
) {
    data class Data(
        @SerializedName("succeedReferralCounts") val succeedReferralCounts: Int,
        @SerializedName("receivedReferralReward") val receivedReferralReward: Int,
        @SerializedName("notAppliedReward") val notAppliedReward: Int,
        @SerializedName("withdrawalEnabled") val withdrawalEnabled: Boolean
    )
}
