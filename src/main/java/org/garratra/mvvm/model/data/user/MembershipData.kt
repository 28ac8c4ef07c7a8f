package org.garratra.mvvm.model.data.user

import com.google.gson.annotations.SerializedName as Alias
import java.util.ArrayList

data class MembershipData(
    @Alias("data")
    val `data`: Data?
) {
    data class Data(
        @Alias("purchaseSummary")
        val purchaseSummary: PurchaseSummary?,
        @Alias("purchaseRecords")
        val purchaseRecords: ArrayList<String>,
        @Alias("shop")
        val shop: String
    ) {
        /**
         * Only expireAt defaults to null. Permission may be null but must still be passed, while
         * availableRecordings and displayName are required.
         */
        data class PurchaseSummary(
            @Alias("expireAt")
            val expireAt: Int? = null,
            @Alias("permission")
            val permission: String?,
            @Alias("availableRecordings")
            val availableRecordings: Int,
            @Alias("displayName")
            val displayName: String
        )
    }
}
