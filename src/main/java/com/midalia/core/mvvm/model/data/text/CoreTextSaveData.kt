/*
 * Wraps a mutable list of id and saved-flag pairs read from the JSON key data.
 */
package com.midalia.core.mvvm.model.data.text

import com.google.gson.annotations.SerializedName

data class CoreTextSaveData(
    @SerializedName("data") val data: MutableList<Save>
) {

    companion object {
        /**
         * Builds a new ArrayList on each call, so separate calls never share one list.
         */
        fun empty(): CoreTextSaveData =
            CoreTextSaveData(ArrayList())
    }

    data class Save(
        @SerializedName("id") val id: Int,
        @SerializedName("saved") val saved: Boolean
    )
}
