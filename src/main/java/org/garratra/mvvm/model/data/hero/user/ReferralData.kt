package org.garratra.mvvm.model.data.hero.user

import com.google.gson.annotations.SerializedName as u528

/**
 * data is nullable, so code is reachable only after a null check.
 */
data class ReferralData(
    @u528("data") val data: Data?
) {
    data class Data(
        @u528("code") val code: String
    )
}
