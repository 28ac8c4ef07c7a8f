/*
 * Gson model wrapping a single success flag inside an optional data object.
 */
package org.garratra.mvvm.model.data.hero.user

import com.google.gson.annotations.SerializedName

data class VerifyOldPasswordData(
    @SerializedName("data") val `data`: Data?
) {
    data class Data(
        @SerializedName("success") val success: Boolean
    )
}
