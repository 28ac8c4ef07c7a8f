/*
 * Gson-mapped referral response whose nullable "data" carries a single code string.
 */
package org.garratra.mvvm.model.data.hero.user

import com.google.gson.annotations.SerializedName

data class ReferralData(
    @SerializedName("data") val data: Data?
) {
    data class Data(
        @SerializedName("code") val code: String
    )
}
