/*
 * Gson-mapped referral campaign message: "data" holds a discount, display text and an optional
 * list of product rewards.
 */
package org.garratra.mvvm.model.data.hero.user

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ReferralCampaignMessagesData(
    @SerializedName("data") val data: Data?
) {
    data class Data(
        @SerializedName("discount") val discount: Int,
        @SerializedName("reward") val reward: ArrayList<Reward>?,
        @SerializedName("text") val text: String
    ) {
        /**
         * Each reward pairs a product string with an integer amount.
         */
        data class Reward(
                @SerializedName("product") val product: String,
                @SerializedName("amount") val amount: Int
        )
    }
}
