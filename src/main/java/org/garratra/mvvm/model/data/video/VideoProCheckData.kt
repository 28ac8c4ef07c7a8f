/*
 * Gson-mapped list of id and isPro pairs, with a factory for an empty result.
 */
package org.garratra.mvvm.model.data.video

import com.google.gson.annotations.SerializedName

data class VideoProCheckData(
    @SerializedName("data")
    val `data` : List<Data>
) {
    data class Data(
        @SerializedName("id")
        val id : Int,
        @SerializedName("isPro")
        val isPro: Boolean
    )

    companion object {
        /**
         * Builds a new instance whose list is empty, for use where no response is available.
         */
        fun empty(): VideoProCheckData {
            return VideoProCheckData(
                data = arrayListOf()
            )
        }
    }
}
