/*
 * Holds a Gson-mapped list of records, each pairing an Int id with a total saved count and a total
 * viewed count, read from the JSON keys named in SerializedName.
 */
package org.garratra.mvvm.model.data.video

import com.google.gson.annotations.SerializedName

data class LanmeVanInfoData(
    @SerializedName(value = "data")
    val data: List<Data>
) {
    companion object {
        /**
         * Each call wraps emptyList() in a new instance, so callers get a non-null value with no
         * records.
         */
        fun empty(): LanmeVanInfoData {
            return LanmeVanInfoData(emptyList())
        }
    }

    data class Data(
        @SerializedName(value = "id")
        val id: Int,
        @SerializedName(value = "totalSaved")
        val totalSaved: Int,
        @SerializedName(value = "totalViewed")
        val totalViewed: Int
    )
}
