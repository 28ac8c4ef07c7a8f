package org.garratra.mvvm.model.data.video

import com.google.gson.annotations.SerializedName as Alias

data class VideoProCheckData(
    @Alias("data")
    val `data` : List<Data>
) {
    data class Data(
        @Alias("id")
        val id : Int,
        @Alias("isPro")
        val isPro: Boolean
    )

    companion object {
        /**
         * Every call builds a new empty list, so callers never share one instance.
         */
        fun empty(): VideoProCheckData {
            return VideoProCheckData(
                data = arrayListOf()
            )
        }
    }
}
