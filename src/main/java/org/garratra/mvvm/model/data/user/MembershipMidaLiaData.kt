package org.garratra.mvvm.model.data.user

import com.google.gson.annotations.SerializedName as Alias

data class MembershipMidaLiaData(
    @Alias("data")
    val data: Data?,
) {
    data class Data(
        @Alias("purchaseSummary")
        val purchaseSummary: PurchaseSummary?,
        @Alias("purchaseRecords")
        val purchaseRecords: ArrayList<String>,
        @Alias("shop")
        val shop: String,
    ) {
        /**
         * expireAt is an Int, unlike the Date expiredAt in MembershipSubscriptionData, and
         * defaults to null; availableRecordings is never null.
         */
        data class PurchaseSummary(
            @Alias("expireAt")
            val expireAt: Int? = null,
            @Alias("permission")
            val permission: String?,
            @Alias("availableRecordings")
            val availableRecordings: Int,
            @Alias("displayName")
            val displayName: String?,
        )
    }
}
