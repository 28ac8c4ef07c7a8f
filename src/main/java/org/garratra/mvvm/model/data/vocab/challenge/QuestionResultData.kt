/*
 * Maps a Gson answer result: a correctness flag and an optional, nullable Quiz source.
 */
package org.garratra.mvvm.model.data.vocab.challenge

import com.google.gson.annotations.SerializedName

data class QuestionResultData(
    @SerializedName("correct")
    val correct: Boolean,
    @SerializedName("source")
    val source: Quiz.RemoteComprehensiveQuiz.Source? = null,
)
