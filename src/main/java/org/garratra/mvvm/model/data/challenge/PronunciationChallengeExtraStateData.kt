package org.garratra.mvvm.model.data.challenge

import com.google.gson.annotations.SerializedName as Alias

data class PronunciationChallengeExtraStateData(
    @field:Alias("data") val data: List<State>
) {
    /**
     * Flags for the item with this id; empty() has no entries to match.
     */
    data class State(
        @field:Alias("id") val id: Int,
        @field:Alias("liked") val liked: Boolean,
        @field:Alias("hasChallenged") val hasChallenged: Boolean
    )

    companion object {
        fun empty(): PronunciationChallengeExtraStateData {
            return PronunciationChallengeExtraStateData(emptyList())
        }
    }
}
