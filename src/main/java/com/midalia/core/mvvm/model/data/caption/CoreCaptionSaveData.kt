/*
 * Gson-mapped list pairing each id with whether it is saved.
 */
package com.midalia.core.mvvm.model.data.caption

import com.google.gson.annotations.SerializedName

data class CoreCaptionSaveData(
    @SerializedName("data") val data: List<Save>
) {

    companion object {
        /**
         * Default instance whose list is empty.
         */
        fun empty(): CoreCaptionSaveData = CoreCaptionSaveData(arrayListOf())
    }

    data class Save(
        @SerializedName("id") val id: Int,
        @SerializedName("saved") val saved: Boolean
    )
}
