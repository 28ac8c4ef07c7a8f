/*
 * Gson models for a recording analysis response, where a nullable "data" object holds an overall
 * score, comments, feedback entries and per-word results. Each word result nests components, and
 * each component nests pronunciations. Every level carries its own integer score, and words and
 * components also carry startAt/endAt bounds.
 */
package org.garratra.mvvm.model.data.record

import com.google.gson.annotations.SerializedName

data class VideoRecordingAnalysisData(
    @SerializedName("data") val data: Data?
){
    data class Data(
        @SerializedName("score") val score: Int,
        @SerializedName("bestScore") var bestScore: Int? = null,
        @SerializedName("comments") val comments: String,
        @SerializedName("feedback") val feedback: List<Feedback>,
        @SerializedName("result") val result: List<Result>
    )

    data class Feedback(
        @SerializedName("name") val name: String,
        @SerializedName("avatar") val avatar: String,
        @SerializedName("content") val content: String
    )

    data class Result(
        @SerializedName("word") val word: String,
        @SerializedName("phoneticSymbol") val phoneticSymbol: String?,
        @SerializedName("score") val score: Int,
        @SerializedName("startAt") val startAt: Int,
        @SerializedName("endAt") val endAt: Int,
        @SerializedName("soundUrl") val soundUrl: String,
        @SerializedName("components") val components: List<Components>
    ) {
        data class Components(
            @SerializedName("component") val component: String,
            @SerializedName("startAt") val startAt: Int,
            @SerializedName("endAt") val endAt: Int,
            @SerializedName("pronunciations") val pronunciations: List<Pronunciations>
        ) {
            data class Pronunciations(
                @SerializedName("phoneticSymbol") val phoneticSymbol: String,
                @SerializedName("comment") val comment: String,
                @SerializedName("score") val score: Int
            )
        }
    }
}
