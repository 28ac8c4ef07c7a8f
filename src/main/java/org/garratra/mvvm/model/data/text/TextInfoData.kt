package org.garratra.mvvm.model.data.text

import com.google.gson.annotations.SerializedName as Alias

/**
 * inquiredAt is the only optional field and stays an unparsed String.
 */
data class TextInfoData(
  @Alias("id")
  val id: Int,

  @Alias("text")
  val text: String,

  @Alias("inquiredAt")
  val inquiredAt: String?
)
