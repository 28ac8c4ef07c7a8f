/*
 * Maps a Gson reply carrying a question identifier string and its question count.
 */
package org.garratra.mvvm.model.data.vocab.challenge

import com.google.gson.annotations.SerializedName

data class QuestionIdData(
    @SerializedName("question_id")
    val questionId: String,
    @SerializedName("question_count")
    val questionCount: Int,
)
