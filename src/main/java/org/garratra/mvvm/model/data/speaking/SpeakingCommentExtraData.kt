/*
 * Gson target for a "data" array in which each entry pairs an id with its like and reply totals.
 */
package org.garratra.mvvm.model.data.speaking

import com.google.gson.annotations.SerializedName

data class SpeakingCommentExtraData(@SerializedName("data") val data: MutableList<Extra>) {
    companion object {
        /**
         * Each call builds a new mutable list, so empty instances never share entries.
         */
        fun empty() = SpeakingCommentExtraData(mutableListOf())
    }

    data class Extra(@SerializedName("id") val id: Int,
                     @SerializedName("totalLikes") val totalLikes: Int,
                     @SerializedName("totalReplies") val totalReplies: Int)
}
