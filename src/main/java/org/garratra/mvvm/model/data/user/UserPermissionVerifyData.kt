/*
 * Maps a permission check response to an optional list of entries, each pairing a permission name
 * with whether it is granted.
 */
package org.garratra.mvvm.model.data.user

import com.google.gson.annotations.SerializedName

data class UserPermissionVerifyData(
    @SerializedName("data")
    val data: ArrayList<Data>?
) {
    data class Data(
        @SerializedName("permissionName")
        val permissionName: String,
        @SerializedName("hasPermission")
        val hasPermission: Boolean
    )
}
