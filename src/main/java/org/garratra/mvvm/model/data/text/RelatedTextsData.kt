/*
 * Maps a response whose data object holds separate antonym and synonym lists of TextInfoData.
 */
package org.garratra.mvvm.model.data.text

import com.google.gson.annotations.SerializedName

data class RelatedTextsData(
  @SerializedName("data")
  val data: Data
) {
  data class Data(
    @SerializedName("antonyms")
    val antonyms: List<TextInfoData>,

    @SerializedName("synonyms")
    val synonyms: List<TextInfoData>
  )
}
