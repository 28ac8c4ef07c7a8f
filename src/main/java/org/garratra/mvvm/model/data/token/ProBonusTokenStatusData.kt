/*
 * Gson model for a response whose "data" object carries a single boolean "enable" flag.
 */
package org.garratra.mvvm.model.data.token

import com.google.gson.annotations.SerializedName

// Pro 體驗代幣狀態
data class ProBonusTokenStatusData(
  @SerializedName("data")
  val data: Data
) {
  data class Data(
    @SerializedName("enable")
    val enable: Boolean
  )
}
