/*
 * Gson model for a response whose "data" object carries a role name and a permission flag.
 */
package org.garratra.mvvm.model.data.user

import com.google.gson.annotations.SerializedName

data class UserRoleData(@SerializedName("data") val data: UserRoleData.Data) {

    data class Data(
        @SerializedName("role") val role: String,
        @SerializedName("permission") val permission: Boolean
    )
}
