package org.garratra.mvvm.model.data.challenge

import com.google.gson.annotations.SerializedName as Alias

data class PronunciationChallengeExtraData(
    @field:Alias("data") val data: List<Extra>
) {
    /**
     * Counts for the item with this id; empty() holds no entries, so no id matches.
     */
    data class Extra(
        @field:Alias("id") val id: Int,
        @field:Alias("totalListened") val totalListened: Int,
        @field:Alias("totalLikes") val totalLikes: Int,
        @field:Alias("totalReplies") val totalReplies: Int
    )

    companion object {
        fun empty(): PronunciationChallengeExtraData {
            return PronunciationChallengeExtraData(emptyList())
        }
    }
}
