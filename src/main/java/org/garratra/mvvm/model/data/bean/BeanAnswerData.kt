/*
 * Gson maps the reply to an answer onto these classes: "data" says whether it was correct and
 * whether a level-up followed, with its details.
 */
package org.garratra.mvvm.model.data.bean

import com.google.gson.annotations.SerializedName

data class BeanAnswerData(
    @SerializedName("data")
    val data: Data
) {
    data class Data(
        @SerializedName("correct")
        val correct: Boolean,
        @SerializedName("isLevelUp")
        val isLevelUp: Boolean,
        @SerializedName("levelUpTitle")
        val levelUpTitle: String,
        @SerializedName("levelUpDescription")
        val levelUpDescription: String,
        @SerializedName("levelUpImage")
        val levelUpImage: String?
    )
}
