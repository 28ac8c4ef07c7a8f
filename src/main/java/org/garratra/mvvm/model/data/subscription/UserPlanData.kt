/*
 * Describes the JSON shape of a user's plan response for Gson. The payload sits under a "data"
 * key, whose object carries a membership, a subscription and two integer counters.
 */
package org.garratra.mvvm.model.data.subscription

import com.google.gson.annotations.SerializedName

data class UserPlanData(
    @SerializedName("data")
    val data: Data
) {
    /**
     * The property remainRecordingTimes is read from the JSON key "availableRecordings". The
     * property can therefore be renamed freely, but the annotation value must match the server
     * key.
     */
    data class Data(
        @SerializedName("membership")
        val membership: Membership,
        @SerializedName("subscription")
        val subscription: Subscription,
        @SerializedName("vtTokens")
        val vtTokens: Int,
        @SerializedName("availableRecordings")
        val remainRecordingTimes: Int
    ) {

        data class Membership(
            @SerializedName("role")
            val role: String,
            @SerializedName("subType")
            val subType: String,
            @SerializedName("permission")
            val permission: Boolean
        )

        /**
         * expireAt stays a raw String here, so any date parsing or comparison happens in the code
         * that reads it.
         */
        data class Subscription(
            @SerializedName("id")
            val id: Int,
            @SerializedName("name")
            val name: String,
            @SerializedName("expireAt")
            val expireAt: String,
            @SerializedName("period")
            val period: Int
        )
    }
}
