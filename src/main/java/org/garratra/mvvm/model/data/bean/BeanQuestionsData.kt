/*
 * Uses the same question shape as the single-question bean, but the data key holds a list of
 * questions, so one response yields many entries, together with a current level number.
 */
package org.garratra.mvvm.model.data.bean

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class BeanQuestionsData(
    var currentLevel: Int?,
    @SerializedName("data")
    val data: ArrayList<BeanQuestionsData.Data>) {

    data class Data (
        @SerializedName("id")
        val id: Int,
        @SerializedName("question")
        val question: String,
        @SerializedName("options")
        val options: ArrayList<Option>,
        @SerializedName("videoId")
        val videoId: Int?,
        @SerializedName("captionDetailId")
        val captionDetailId: Int? ) {

        data class Option(
            @SerializedName("correct")
            val correct: Boolean,
            @SerializedName("text")
            val text: String
        )
    }
}
