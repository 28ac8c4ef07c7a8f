/*
 * Gson-mapped membership response: the nullable "data" object holds purchase totals, a record
 * count and a shop string.
 */
package org.garratra.mvvm.model.data.hero.user

import com.google.gson.annotations.SerializedName

import java.util.Date

data class MembershipHeroData(
    @SerializedName("data") val data: Data?
) {
    data class Data(
        @SerializedName("purchaseSummary") val purchaseSummary: PurchaseSummary?,
        @SerializedName("purchaseRecords") val purchaseRecords: Int? = 0,
        @SerializedName("shop") val shop: String
    ) {
        /**
         * Gson sets these fields without calling this constructor, so the 0 defaults apply only to
         * objects built in Kotlin, and absent keys read as null.
         */
        data class PurchaseSummary(
                @SerializedName("doneCourse") val doneCourse: Int? = 0,
                @SerializedName("expireAt") val expireAt: Date?,
                @SerializedName("totalCourse") val totalCourse: Int? = 0,
                @SerializedName("permission") val permission: String?
        )
    }
}
