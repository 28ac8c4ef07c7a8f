/*
 * Holds one question parsed by Gson. The data wrapper carries the question's id, its text, its
 * answer options, and optional video and caption-detail ids, which stay null when the JSON omits
 * them.
 */
package org.garratra.mvvm.model.data.bean

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class BeanQuestionData(
    @SerializedName("data")
    val data: Data) {

    data class Data(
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

        /**
         * Each option flags itself as correct or not, and nothing here limits how many options in
         * a list are marked correct.
         */
        data class Option(
            @SerializedName("correct")
            val correct: Boolean,
            @SerializedName("text")
            val text: String
        )

    }
}
