/*
 * Gson-mapped list of caption lines, each pairing an id with a saved flag.
 */
package org.garratra.mvvm.model.data.caption

import com.google.gson.annotations.SerializedName

data class CaptionLineSaveData(
        @SerializedName("data")
        val data: List<CaptionLine>) {

    companion object {
        /**
         * Builds a new empty list on each call, so callers never share one instance.
         */
        fun empty() = CaptionLineSaveData(ArrayList())
    }

    data class CaptionLine(
            @SerializedName("id") val id: Int,
            @SerializedName("saved") val saved: Boolean)
}
