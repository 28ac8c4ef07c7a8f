package com.midalia.core.mvvm.model.data.text

import com.google.gson.annotations.SerializedName as Alias

data class CoreTextSaveData(
    @Alias("data") val data: MutableList<Save>
) {

    companion object {
        /**
         * Each call creates a new ArrayList, so additions never leak between empty instances.
         */
        fun empty(): CoreTextSaveData =
            CoreTextSaveData(ArrayList())
    }

    data class Save(
        @Alias("id") val id: Int,
        @Alias("saved") val saved: Boolean
    )
}
