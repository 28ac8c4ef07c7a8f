/*
 * Holds an id and text read from JSON, plus a nullable inquiredAt string.
 */
package org.garratra.mvvm.model.data.text

import com.google.gson.annotations.SerializedName

data class TextInfoData(
  @SerializedName("id")
  val id: Int,

  @SerializedName("text")
  val text: String,

  @SerializedName("inquiredAt")
  val inquiredAt: String?
)
