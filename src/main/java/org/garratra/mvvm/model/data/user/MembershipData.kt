/*
 * Gson model of a membership response: nullable data holds an optional purchase summary, a list of
 * purchase record strings and a shop string.
 */
package org.garratra.mvvm.model.data.user

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class MembershipData(
    @SerializedName("data")
    val `data`: Data?
) {
    data class Data(
        @SerializedName("purchaseSummary")
        val purchaseSummary: PurchaseSummary?,
        @SerializedName("purchaseRecords")
        val purchaseRecords: ArrayList<String>,
        @SerializedName("shop")
        val shop: String
    ) {
        data class PurchaseSummary(
            @SerializedName("expireAt")
            val expireAt: Int? = null,
            @SerializedName("permission")
            val permission: String?,
            @SerializedName("availableRecordings")
            val availableRecordings: Int,
            @SerializedName("displayName")
            val displayName: String
        )
    }
}
