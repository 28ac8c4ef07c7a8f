/*
 * Gson model for a response wrapping a "data" object with the user's displayName and avatarUrl
 * strings.
 */
package org.garratra.mvvm.model.data.user

import com.google.gson.annotations.SerializedName

// 編輯個人資訊
data class EditUserProfileData(
  @SerializedName("data")
  val data: Data
) {
  data class Data(
    @SerializedName("displayName")
    val displayName: String,
    @SerializedName("avatarUrl")
    val avatarUrl: String
  )
}
