package org.garratra.mvvm.model.data.search

import com.google.gson.annotations.SerializedName as u528

data class SearchSuggestTextData(@u528("data") val data: Data){
  /**
   * texts defaults to an empty list when constructed without that argument.
   */
  data class Data(@u528("words") val texts: List<String> = listOf())
}
