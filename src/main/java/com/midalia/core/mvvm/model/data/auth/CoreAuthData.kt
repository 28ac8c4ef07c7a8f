package com.midalia.core.mvvm.model.data.auth

import com.google.gson.annotations.SerializedName as Alias

/**
 * The whole payload sits under the "data" key.
 */
data class CoreAuthData(
    @Alias("data")
    val data: Data,
) {
    data class Data(
        @Alias("tokenType")
        var tokenType: String? = null,
        @Alias("expiresIn")
        var expiresIn: Int = 0,
        @Alias("accessToken")
        var accessToken: String? = null,
        @Alias("isNewUser")
        var isNewUser: Boolean = false,
    )
}
