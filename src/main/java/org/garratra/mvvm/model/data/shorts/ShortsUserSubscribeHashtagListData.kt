/*
 * Gson model for a list of subscribed hashtags, where each "data" entry keeps only an id and a tag
 * string.
 */
package org.garratra.mvvm.model.data.shorts

import com.google.gson.annotations.SerializedName

data class ShortsUserSubscribeHashtagListData(
  @field:SerializedName("data")
  var `data`: List<Data>
) {
  data class Data(
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("tag")
    val tag: String
  )
}
