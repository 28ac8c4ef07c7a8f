/*
 * Gson model for access expiry, given both as a parsed Date and as a separate string.
 */
package org.garratra.mvvm.model.data.hero.user

import com.google.gson.annotations.SerializedName
import java.util.Date

data class UsersHeroAccessData(
    @SerializedName("data") val data: Data? = null
) {
    data class Data(
        @SerializedName("expiredAt") val expiredAt: Date?,
        @SerializedName("expiredAtDateTime") val expiredAtDateTime: String?
    )
}
