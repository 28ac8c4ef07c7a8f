/*
 * Holds per-item flags, which Gson parses from the data array and matches by id, telling whether
 * an item is liked and was challenged; empty() gives none.
 */
package org.garratra.mvvm.model.data.challenge

import com.google.gson.annotations.SerializedName

data class PronunciationChallengeExtraStateData(
    @field:SerializedName("data") val data: List<State>
) {
    data class State(
        @field:SerializedName("id") val id: Int,
        @field:SerializedName("liked") val liked: Boolean,
        @field:SerializedName("hasChallenged") val hasChallenged: Boolean
    )

    companion object {
        fun empty(): PronunciationChallengeExtraStateData {
            return PronunciationChallengeExtraStateData(emptyList())
        }
    }
}
