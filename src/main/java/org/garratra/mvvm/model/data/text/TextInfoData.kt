package org.garratra.mvvm.model.data.text

import app.annotation2.Alias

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
