package org.garratra.mvvm.model.data.text

import app.annotation2.Alias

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
