/*
 * Gson model for a list of subscribed channels. Each "data" entry holds a channel's id, title,
 * avatar and description, all declared as non-null Strings.
 */
package org.garratra.mvvm.model.data.shorts

import com.google.gson.annotations.SerializedName

data class ShortsUserSubscribeChannelListData(
  @field:SerializedName("data")
  var `data`: List<Data>
) {
  data class Data(
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("avatar")
    val avatar: String,
    @field:SerializedName("description")
    val description: String
  )
}
