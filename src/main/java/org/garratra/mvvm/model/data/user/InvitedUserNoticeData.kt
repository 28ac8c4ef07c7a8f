/*
 * Gson model for a response whose "data" object holds a single integer count, invitedUsers.
 */
package org.garratra.mvvm.model.data.user

import com.google.gson.annotations.SerializedName

// 被邀請成功個數通知
data class InvitedUserNoticeData(
  @SerializedName("data")
  val data: Data
) {
  data class Data(
    @SerializedName("invitedUsers")
    val invitedUsers: Int
  )
}
