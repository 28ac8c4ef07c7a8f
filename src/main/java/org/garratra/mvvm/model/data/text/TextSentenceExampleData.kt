package org.garratra.mvvm.model.data.text

import com.google.gson.annotations.SerializedName as Alias

/**
 * data is a nullable mutable list, so callers must handle both null and empty.
 */
data class TextSentenceExampleData(
  @Alias("data")
  val data: ArrayList<String>?
)
