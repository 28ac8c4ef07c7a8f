package org.garratra.mvvm.model.data.setting

import com.google.gson.annotations.SerializedName as u528

data class LearningTime(
    @u528("data") val data: Data
) {
  /**
   * learningTime stays a raw String; nothing in this class parses it.
   */
  data class Data(
      @u528("learningTime") val learningTime: String,
      @u528("enable") val enable: Boolean
  )
}
