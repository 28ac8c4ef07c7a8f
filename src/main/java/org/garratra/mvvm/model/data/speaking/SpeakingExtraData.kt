/*
 * Gson model for a list of per-item counters (listens, likes, replies), each keyed by id, under
 * "data".
 */
package org.garratra.mvvm.model.data.speaking

import com.google.gson.annotations.SerializedName

data class SpeakingExtraData(
    @SerializedName("data")
    val data: List<Extra>
) {
    data class Extra(
        @SerializedName("id")
        val id: Int,
        @SerializedName("totalListened")
        val totalListened: Int,
        @SerializedName("totalLikes")
        val totalLikes: Int,
        @SerializedName("totalReplies")
        val totalReplies: Int
    )

    companion object {
        /**
         * Each call builds a new empty list, and by data class equality it equals any other empty
         * instance.
         */
        fun empty(): SpeakingExtraData {
            return SpeakingExtraData(arrayListOf())
        }
    }
}
