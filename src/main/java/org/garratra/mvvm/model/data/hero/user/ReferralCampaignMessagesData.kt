package org.garratra.mvvm.model.data.hero.user

import com.google.gson.annotations.SerializedName as u528

import java.util.ArrayList

data class ReferralCampaignMessagesData(
    @u528("data") val data: Data?
) {
    data class Data(
        @u528("discount") val discount: Int,
        @u528("reward") val reward: ArrayList<Reward>?,
        @u528("text") val text: String
    ) {
        data class Reward(
                @u528("product") val product: String,
                @u528("amount") val amount: Int
        )
    }
}
