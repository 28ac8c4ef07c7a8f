/*
 * Gson model for a response whose "data" object carries one user's auth profile fields.
 */
package org.garratra.mvvm.model.data.user

import com.google.gson.annotations.SerializedName

// 用戶驗證資訊
data class UserAuthProfileData(
  @SerializedName("data")
  val data: AuthProfile
) {
  /**
   * The JSON key "username" maps to userName. Only userName and avatarUrl are declared nullable.
   */
  data class AuthProfile(
    @SerializedName("id")
    val id: Int,
    @SerializedName("username")
    val userName: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("avatarUrl")
    val avatarUrl: String?,
    @SerializedName("dictionaryMode")
    val dictionaryMode: String,
    @SerializedName("language")
    val language: String
  )
}
