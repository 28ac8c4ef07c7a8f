package org.garratra.mvvm.model.data.setting

import com.google.gson.annotations.SerializedName as u528

data class PromotionsPortalsData(
    @u528("data") val data: List<Data>
) {
  /**
   * Every field is non-null with no default, so each must be supplied.
   */
  data class Data(
      @u528("id") val id: Int,
      @u528("name") val name: String,
      @u528("text") val text: String,
      @u528("url") val url: String,
      @u528("icon") val icon: String,
      @u528("openInApp") val openInApp: Boolean
  )
}
