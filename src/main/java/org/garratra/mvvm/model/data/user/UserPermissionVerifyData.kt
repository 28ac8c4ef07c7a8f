package org.garratra.mvvm.model.data.user

import com.google.gson.annotations.SerializedName as Alias

/**
 * data may be null as well as empty; callers must handle both.
 */
data class UserPermissionVerifyData(
    @Alias("data")
    val data: ArrayList<Data>?
) {
    data class Data(
        @Alias("permissionName")
        val permissionName: String,
        @Alias("hasPermission")
        val hasPermission: Boolean
    )
}
