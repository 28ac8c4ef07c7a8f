package org.garratra.mvvm.model.data.user

import com.google.gson.annotations.SerializedName as Alias

/**
 * The payload may be null, so check it before reading success.
 */
data class DeleteUserAccountData(
    @Alias("data")
    val `data`: Data?
) {
    data class Data(
        @Alias("success")
        val success: Boolean
    )
}
