/*
 * Gson model for an authentication response, in which the token fields sit inside a "data" object.
 */
package com.midalia.core.mvvm.model.data.auth

import com.google.gson.annotations.SerializedName

data class CoreAuthData(
    @SerializedName("data")
    val data: Data,
) {
    /**
     * Every property has a default, so Kotlin gives this class a no-argument constructor, and Gson
     * keeps these defaults for keys that are absent from the JSON.
     */
    data class Data(
        @SerializedName("tokenType")
        var tokenType: String? = null,
        @SerializedName("expiresIn")
        var expiresIn: Int = 0,
        @SerializedName("accessToken")
        var accessToken: String? = null,
        @SerializedName("isNewUser")
        var isNewUser: Boolean = false,
    )
}
