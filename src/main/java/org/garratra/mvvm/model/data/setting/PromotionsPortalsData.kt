/*
 * Gson model for promotion portals: the data key holds a list of portal entries.
 */
package org.garratra.mvvm.model.data.setting

import com.google.gson.annotations.SerializedName

data class PromotionsPortalsData(
    @SerializedName("data") val data: List<Data>
) {
  /**
   * Each entry carries an id, name, text, icon, url and the openInApp flag.
   */
  data class Data(
      @SerializedName("id") val id: Int,
      @SerializedName("name") val name: String,
      @SerializedName("text") val text: String,
      @SerializedName("url") val url: String,
      @SerializedName("icon") val icon: String,
      @SerializedName("openInApp") val openInApp: Boolean
  )
}
