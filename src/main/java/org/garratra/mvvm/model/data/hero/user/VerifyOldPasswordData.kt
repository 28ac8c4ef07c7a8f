package org.garratra.mvvm.model.data.hero.user

import com.google.gson.annotations.SerializedName as Alias

/**
 * Null data carries no result; check it before reading success.
 */
data class VerifyOldPasswordData(
    @Alias("data") val `data`: Data?
) {
    data class Data(
        @Alias("success") val success: Boolean
    )
}
