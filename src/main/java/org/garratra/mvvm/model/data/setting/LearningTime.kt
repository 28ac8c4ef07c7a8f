/*
 * Gson model for the learning-time setting: a time string and an enable flag, under data.
 */
package org.garratra.mvvm.model.data.setting

import com.google.gson.annotations.SerializedName

data class LearningTime(
    @SerializedName("data") val data: Data
) {
  data class Data(
      @SerializedName("learningTime") val learningTime: String,
      @SerializedName("enable") val enable: Boolean
  )
}
