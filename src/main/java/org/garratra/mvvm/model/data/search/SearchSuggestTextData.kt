/*
 * Gson model for search suggestions; the suggested words arrive under data.words.
 */
package org.garratra.mvvm.model.data.search

import com.google.gson.annotations.SerializedName

data class SearchSuggestTextData(@SerializedName("data") val data: Data){
  data class Data(@SerializedName("words") val texts: List<String> = listOf())
}
