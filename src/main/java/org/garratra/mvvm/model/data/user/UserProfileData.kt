/*
 * Gson model for a response whose "data" object holds one user's profile. It covers identity
 * fields, content language, level and motivation, plus integer counters for learning days, saved
 * words, watched minutes and unread items.
 */
package org.garratra.mvvm.model.data.user

import com.google.gson.annotations.SerializedName

// 使用者資訊
data class UserProfileData(
  @SerializedName("data")
  val data: Profile
) {
  /**
   * Every JSON key matches its property name. Only motivation is declared nullable, and Gson does
   * not enforce Kotlin nullability on the other fields.
   */
  data class Profile(
    @SerializedName("avatarUrl")
    val avatarUrl: String,
    @SerializedName("contentLanguage")
    val contentLanguage: String,
    @SerializedName("displayName")
    val displayName: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("userName")
    val userName: String,
    @SerializedName("customLevel")
    val customLevel: String,
    @SerializedName("motivation")
    val motivation: String?,
    @SerializedName("totalKeepLearningDays")
    val totalKeepLearningDays: Int,
    @SerializedName("totalSavedWords")
    val totalSavedWords: Int,
    @SerializedName("totalWeeklyWatchedMinutes")
    val totalWeeklyWatchedMinutes: Int,
    @SerializedName("totalUnreadMessages")
    val totalUnreadMessages: Int,
    @SerializedName("totalUnreadNotifications")
    val totalUnreadNotifications: Int
  )
}
