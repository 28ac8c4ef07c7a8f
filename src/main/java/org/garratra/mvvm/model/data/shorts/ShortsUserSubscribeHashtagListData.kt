package org.garratra.mvvm.model.data.shorts

import com.google.gson.annotations.SerializedName as Alias

data class ShortsUserSubscribeHashtagListData(
  @field:Alias("data")
  var `data`: List<Data>
) {
  /**
   * Holds only id and tag, without the subscribed flag of ShortHashtagInfoData.
   */
  data class Data(
    @field:Alias("id")
    val id: String,
    @field:Alias("tag")
    val tag: String
  )
}
