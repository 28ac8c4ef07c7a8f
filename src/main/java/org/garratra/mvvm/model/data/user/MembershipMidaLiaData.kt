/*
 * Describes a membership response as nested classes bound to JSON keys by Gson annotations. The
 * top level holds an optional data object, which holds a purchase summary, a list of purchase
 * record strings and a shop name.
 */
package org.garratra.mvvm.model.data.user

import com.google.gson.annotations.SerializedName

data class MembershipMidaLiaData(
    @SerializedName("data")
    val data: Data?,
) {
    /**
     * Only purchaseSummary may be null here; purchaseRecords and shop are declared non-null.
     */
    data class Data(
        @SerializedName("purchaseSummary")
        val purchaseSummary: PurchaseSummary?,
        @SerializedName("purchaseRecords")
        val purchaseRecords: ArrayList<String>,
        @SerializedName("shop")
        val shop: String,
    ) {
        /**
         * expireAt is a plain integer and is the only field here with a default of null, while
         * availableRecordings is a non-nullable Int.
         */
        data class PurchaseSummary(
            @SerializedName("expireAt")
            val expireAt: Int? = null,
            @SerializedName("permission")
            val permission: String?,
            @SerializedName("availableRecordings")
            val availableRecordings: Int,
            @SerializedName("displayName")
            val displayName: String?,
        )
    }
}
