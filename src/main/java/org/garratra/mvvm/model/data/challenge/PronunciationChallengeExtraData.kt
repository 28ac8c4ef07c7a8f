/*
 * Holds per-item counts of listens, likes and replies, which Gson parses from the data array and
 * matches to items by id; empty() gives no entries.
 */
package org.garratra.mvvm.model.data.challenge

import com.google.gson.annotations.SerializedName

data class PronunciationChallengeExtraData(
    @field:SerializedName("data") val data: List<Extra>
) {
    data class Extra(
        @field:SerializedName("id") val id: Int,
        @field:SerializedName("totalListened") val totalListened: Int,
        @field:SerializedName("totalLikes") val totalLikes: Int,
        @field:SerializedName("totalReplies") val totalReplies: Int
    )

    companion object {
        fun empty(): PronunciationChallengeExtraData {
            return PronunciationChallengeExtraData(emptyList())
        }
    }
}
