package org.garratra.mvvm.model.data.shorts

import com.google.gson.annotations.SerializedName as Alias

data class ShortsUserSubscribeChannelListData(
  @field:Alias("data")
  var `data`: List<Data>
) {
  /**
   * All four channel fields are non-null, so callers need no null checks.
   */
  data class Data(
    @field:Alias("id")
    val id: String,
    @field:Alias("title")
    val title: String,
    @field:Alias("avatar")
    val avatar: String,
    @field:Alias("description")
    val description: String
  )
}
