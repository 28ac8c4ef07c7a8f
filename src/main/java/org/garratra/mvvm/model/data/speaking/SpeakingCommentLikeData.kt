/*
 * Gson target for a "data" array in which each entry pairs an id with a liked flag.
 */
package org.garratra.mvvm.model.data.speaking

import com.google.gson.annotations.SerializedName

data class SpeakingCommentLikeData(@SerializedName("data") val data: MutableList<Like>) {
    companion object {
        /**
         * Each call builds a new mutable list, so adding to one instance never changes another.
         */
        fun empty() = SpeakingCommentLikeData(mutableListOf())
    }

    data class Like(@SerializedName("id") val id:Int,
                    @SerializedName("liked") val liked:Boolean)
}
