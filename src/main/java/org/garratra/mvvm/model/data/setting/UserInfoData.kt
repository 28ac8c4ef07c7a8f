/*
 * Holds a user's profile as Gson maps it from a JSON body whose fields sit under a "data" object;
 * the nested Data class mirrors those JSON keys one to one.
 */
package org.garratra.mvvm.model.data.setting

import com.google.gson.annotations.SerializedName

data class UserInfoData(@SerializedName("data") val data: Data) {

    /**
     * Only contentLanguage and dictionaryMode are typed nullable, so callers need null checks for
     * just those two fields.
     */
    data class Data(
            @SerializedName("avatarUrl") val avatarUrl: String,
            @SerializedName("birthDay") val birthDay: String,
            @SerializedName("contentLanguage") val contentLanguage: String?,
            @SerializedName("dictionaryMode") val dictionaryMode: String?,
            @SerializedName("displayName") val displayName: String,
            @SerializedName("email") val email: String,
            @SerializedName("id") val id: Int,
            @SerializedName("userName") val userName: String
    )
}
