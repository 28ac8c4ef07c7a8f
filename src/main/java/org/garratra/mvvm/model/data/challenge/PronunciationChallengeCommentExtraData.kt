package org.garratra.mvvm.model.data.challenge

import com.google.gson.annotations.SerializedName as Alias

data class PronunciationChallengeCommentExtraData(
        @field:Alias("data") val data: List<Extra>
) {
    data class Extra(
            @field:Alias("id") val id: Int,
            @field:Alias("totalLikes") val totalLikes: Int,
            @field:Alias("totalReplies") val totalReplies: Int

    )

    companion object {
        /**
         * Each call builds a new wrapper around Kotlin's shared empty list. Being a data class,
         * every such result compares equal.
         */
        fun empty(): PronunciationChallengeCommentExtraData {
            return PronunciationChallengeCommentExtraData(emptyList())
        }
    }
}
