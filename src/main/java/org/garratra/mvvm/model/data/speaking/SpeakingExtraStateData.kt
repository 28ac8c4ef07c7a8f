/*
 * Models a Gson-parsed response whose "data" array holds, for each item id, whether it is liked
 * and whether it has been challenged.
 */
package org.garratra.mvvm.model.data.speaking

import com.google.gson.annotations.SerializedName

data class SpeakingExtraStateData(
    @SerializedName("data")
    val data: List<State>
) {
    data class State(
        @SerializedName("id")
        val id: Int,
        @SerializedName("liked")
        val liked: Boolean,
        @SerializedName("hasChallenged")
        val hasChallenged: Boolean
    )

    companion object {
        /**
         * Returns an instance with an empty state list.
         */
        fun empty() = SpeakingExtraStateData(
            arrayListOf()
        )
    }
}
