/*
 * Wraps a JSON list of ProTextData found under data.items.
 */
package org.garratra.mvvm.model.data.text

import com.google.gson.annotations.SerializedName

data class ProTextListData(
  @SerializedName("data")
  val data: Data
) {
  companion object {
    /**
     * Builds an instance whose data.items is an empty list.
     */
    fun empty(): ProTextListData {
      return ProTextListData(Data(emptyList()))
    }
  }

  data class Data(
    @SerializedName("items")
    val items: List<ProTextData>,
  )
}
