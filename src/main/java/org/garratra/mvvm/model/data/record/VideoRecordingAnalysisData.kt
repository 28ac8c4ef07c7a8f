package org.garratra.mvvm.model.data.record

import com.google.gson.annotations.SerializedName as Alias

data class VideoRecordingAnalysisData(
    @Alias("data") val data: Data?
){
    /**
     * bestScore is the only mutable field and defaults to null, so it may be missing from the
     * payload and can be set afterwards.
     */
    data class Data(
        @Alias("score") val score: Int,
        @Alias("bestScore") var bestScore: Int? = null,
        @Alias("comments") val comments: String,
        @Alias("feedback") val feedback: List<Feedback>,
        @Alias("result") val result: List<Result>
    )

    data class Feedback(
        @Alias("name") val name: String,
        @Alias("avatar") val avatar: String,
        @Alias("content") val content: String
    )

    /**
     * phoneticSymbol may be null at word level, while every Pronunciations entry always carries
     * one.
     */
    data class Result(
        @Alias("word") val word: String,
        @Alias("phoneticSymbol") val phoneticSymbol: String?,
        @Alias("score") val score: Int,
        @Alias("startAt") val startAt: Int,
        @Alias("endAt") val endAt: Int,
        @Alias("soundUrl") val soundUrl: String,
        @Alias("components") val components: List<Components>
    ) {
        data class Components(
            @Alias("component") val component: String,
            @Alias("startAt") val startAt: Int,
            @Alias("endAt") val endAt: Int,
            @Alias("pronunciations") val pronunciations: List<Pronunciations>
        ) {
            data class Pronunciations(
                @Alias("phoneticSymbol") val phoneticSymbol: String,
                @Alias("comment") val comment: String,
                @Alias("score") val score: Int
            )
        }
    }
}
