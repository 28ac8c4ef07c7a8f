/*
 * Maps a response whose "data" array flags, for each id, whether it is liked.
 */
package org.garratra.mvvm.model.data.challenge

import com.google.gson.annotations.SerializedName

data class PronunciationChallengeCommentLikeData(
        @field:SerializedName("data") val data: List<Data>
) {
    data class Data(
            @field:SerializedName("id") val id: Int,
            @field:SerializedName("liked") val liked: Boolean

    )

    companion object {
        /**
         * Builds an instance with an empty list instead of null, so no like states are present.
         */
        fun empty(): PronunciationChallengeCommentLikeData {
            return PronunciationChallengeCommentLikeData(emptyList())
        }
    }
}
