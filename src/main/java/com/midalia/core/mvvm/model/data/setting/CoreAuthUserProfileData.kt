package com.midalia.core.mvvm.model.data.setting

import com.google.gson.annotations.SerializedName as Alias

/**
 * The signed-in user's profile; the sign-in and profile screens save and show it.
 */
data class CoreAuthUserProfileData(
    @Alias("data") val data: Data
) {
    data class Data(
        @Alias("id") val id: Int,
        @Alias("name") val name: String,
        @Alias("email") val email: String?,
        @Alias("avatarUrl") val avatarUrl: String?,
        @Alias("language") val language: String?,
        @Alias("dictionaryMode") val dictionaryMode: String?,
        @Alias("birthday") val birthday: String?,
        @Alias("gender") val gender: String?
    )
}
