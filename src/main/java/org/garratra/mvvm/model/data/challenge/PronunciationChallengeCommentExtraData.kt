/*
 * Maps a response whose "data" array gives counts of likes and replies for each id.
 */
package org.garratra.mvvm.model.data.challenge

import com.google.gson.annotations.SerializedName

data class PronunciationChallengeCommentExtraData(
        @field:SerializedName("data") val data: List<Extra>
) {
    data class Extra(
            @field:SerializedName("id") val id: Int,
            @field:SerializedName("totalLikes") val totalLikes: Int,
            @field:SerializedName("totalReplies") val totalReplies: Int

    )

    companion object {
        /**
         * Builds an instance with an empty list, so callers get no entries instead of null.
         */
        fun empty(): PronunciationChallengeCommentExtraData {
            return PronunciationChallengeCommentExtraData(emptyList())
        }
    }
}
