package org.garratra.mvvm.model.data.challenge

import com.google.gson.annotations.SerializedName as Alias

data class PronunciationChallengeCommentLikeData(
        @field:Alias("data") val data: List<Data>
) {
    data class Data(
            @field:Alias("id") val id: Int,
            @field:Alias("liked") val liked: Boolean

    )

    companion object {
        /**
         * Two empty() results are equal under data-class equality, though each call returns a
         * different object.
         */
        fun empty(): PronunciationChallengeCommentLikeData {
            return PronunciationChallengeCommentLikeData(emptyList())
        }
    }
}
