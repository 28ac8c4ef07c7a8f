/*
 * Gson model of a response whose data object wraps a single permission flag.
 */
package org.garratra.mvvm.model.data.permission

import com.google.gson.annotations.SerializedName

data class PermissionData(
    @SerializedName("data") val data: Data
) {
    data class Data(
        @SerializedName("permission") val permission: Boolean
    )
}
