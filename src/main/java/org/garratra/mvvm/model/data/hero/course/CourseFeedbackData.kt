/*
 * Gson model of a feedback response whose optional data block reports only a success flag.
 */
package org.garratra.mvvm.model.data.hero.course

import com.google.gson.annotations.SerializedName

data class CourseFeedbackData(
    @SerializedName("data")
    val data: Data?
) {
    data class Data(
        @SerializedName("success")
        val success: Boolean
    )
}
