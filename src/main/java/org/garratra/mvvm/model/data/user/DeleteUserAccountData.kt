/*
 * Gson model of a delete-account response; its nullable data holds the success flag.
 */
package org.garratra.mvvm.model.data.user

import com.google.gson.annotations.SerializedName

data class DeleteUserAccountData(
    @SerializedName("data")
    val `data`: Data?
) {
    data class Data(
        @SerializedName("success")
        val success: Boolean
    )
}
