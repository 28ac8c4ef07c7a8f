package org.garratra.mvvm.model.data.video

import com.google.gson.annotations.SerializedName as u528

data class UserStatusData(@u528("data") val data: List<Data>) {
    companion object {
        /**
         * empty() gives no entries, so any lookup by id finds nothing.
         */
        fun empty() = UserStatusData(arrayListOf())
    }

    data class Data(@u528("id") val id: Int,
                    @u528("authorized") val authorized: Boolean,
                    @u528("saved") val saved: Boolean
    )
}
