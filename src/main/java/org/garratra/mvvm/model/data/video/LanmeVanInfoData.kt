package org.garratra.mvvm.model.data.video

import com.google.gson.annotations.SerializedName as u528

data class LanmeVanInfoData(
    @u528(value = "data")
    val data: List<Data>
) {
    companion object {
        /**
         * Holds no entries, so callers can use it instead of null when nothing is available.
         */
        fun empty(): LanmeVanInfoData {
            return LanmeVanInfoData(emptyList())
        }
    }

    data class Data(
        @u528(value = "id")
        val id: Int,
        @u528(value = "totalSaved")
        val totalSaved: Int,
        @u528(value = "totalViewed")
        val totalViewed: Int
    )
}
