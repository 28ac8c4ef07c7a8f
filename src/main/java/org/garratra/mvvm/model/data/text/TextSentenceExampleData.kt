/*
 * Maps a JSON data array of example sentence strings, which may be null.
 */
package org.garratra.mvvm.model.data.text

import com.google.gson.annotations.SerializedName

data class TextSentenceExampleData(
  @SerializedName("data")
  val data: ArrayList<String>?
)
