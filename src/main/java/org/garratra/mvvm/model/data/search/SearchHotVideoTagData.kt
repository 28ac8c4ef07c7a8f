package org.garratra.mvvm.model.data.search

import com.google.gson.annotations.SerializedName as u528

/**
 * tags defaults to an empty list when no value is passed.
 */
data class SearchHotVideoTagData(
  @u528("data") val data: Data
) {
  data class Data(
    @u528("tag_list") val tags: List<String> = listOf()
  )
}
