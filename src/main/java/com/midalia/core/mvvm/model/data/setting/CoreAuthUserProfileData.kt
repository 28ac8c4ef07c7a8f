/*
 * Gson model of the profile response, whose fields sit under a top-level "data" object. Only id
 * and name are declared non-null; every other profile field may be missing.
 */
package com.midalia.core.mvvm.model.data.setting

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user's profile; the sign-in and profile screens save and show it.
 */
data class CoreAuthUserProfileData(
    @SerializedName("data") val data: Data
) {
    /**
     * The user fields themselves, each under the JSON key of the same name.
     */
    data class Data(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
        @SerializedName("email") val email: String?,
        @SerializedName("avatarUrl") val avatarUrl: String?,
        @SerializedName("language") val language: String?,
        @SerializedName("dictionaryMode") val dictionaryMode: String?,
        @SerializedName("birthday") val birthday: String?,
        @SerializedName("gender") val gender: String?
    )
}
