package org.garratra.mvvm.model.data.text

import com.google.gson.annotations.SerializedName as Alias

data class RelatedTextsData(
  @Alias("data")
  val data: Data
) {
  /**
   * Antonyms and synonyms are separate, non-null lists.
   */
  data class Data(
    @Alias("antonyms")
    val antonyms: List<TextInfoData>,

    @Alias("synonyms")
    val synonyms: List<TextInfoData>
  )
}
