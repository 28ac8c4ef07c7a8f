/*
 * Gson model for a hot-video tag response; the tags sit under data.tag_list.
 */
package org.garratra.mvvm.model.data.search

import com.google.gson.annotations.SerializedName

data class SearchHotVideoTagData(
  @SerializedName("data") val data: Data
) {
  data class Data(
    @SerializedName("tag_list") val tags: List<String> = listOf()
  )
}
