package org.garratra.mvvm.model.data.hero.user

import com.google.gson.annotations.SerializedName as u528

import java.util.Date

data class MembershipHeroData(
    @u528("data") val data: Data?
) {
    data class Data(
        @u528("purchaseSummary") val purchaseSummary: PurchaseSummary?,
        @u528("purchaseRecords") val purchaseRecords: Int? = 0,
        @u528("shop") val shop: String
    ) {
        /**
         * Counts default to 0 only when omitted; an explicit null stays null, so readers must
         * still handle null.
         */
        data class PurchaseSummary(
                @u528("doneCourse") val doneCourse: Int? = 0,
                @u528("expireAt") val expireAt: Date?,
                @u528("totalCourse") val totalCourse: Int? = 0,
                @u528("permission") val permission: String?
        )
    }
}
