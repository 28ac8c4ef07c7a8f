package com.midalia.core.mvvm.model.data.caption

import com.google.gson.annotations.SerializedName as Alias

data class CoreCaptionSaveData(
    @Alias("data") val data: List<Save>
) {

    companion object {
        /**
         * Starts with no entries; callers see the list only as read-only.
         */
        fun empty(): CoreCaptionSaveData = CoreCaptionSaveData(arrayListOf())
    }

    data class Save(
        @Alias("id") val id: Int,
        @Alias("saved") val saved: Boolean
    )
}
