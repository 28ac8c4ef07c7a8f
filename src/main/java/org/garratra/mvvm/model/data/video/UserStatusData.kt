/*
 * Gson model of per-item user status, telling for each id whether the user is authorized and
 * whether it is saved.
 */
package org.garratra.mvvm.model.data.video

import com.google.gson.annotations.SerializedName

data class UserStatusData(@SerializedName("data") val data: List<Data>) {
    companion object {
        /**
         * Instance with an empty status list.
         */
        fun empty() = UserStatusData(arrayListOf())
    }

    data class Data(@SerializedName("id") val id: Int,
                    @SerializedName("authorized") val authorized: Boolean,
                    @SerializedName("saved") val saved: Boolean
    )
}
