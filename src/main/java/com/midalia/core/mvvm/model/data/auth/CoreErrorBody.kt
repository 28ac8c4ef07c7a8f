/*
 * Gson model for an error body holding a list under "errors", each entry with an optional title,
 * code and status; a missing list stays null.
 */
package com.midalia.core.mvvm.model.data.auth

import com.google.gson.annotations.SerializedName

data class CoreErrorBody(
    @SerializedName("errors")
    var errors: List<Error>? = null
) {
    data class Error(
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("code")
        var code: Int?,
        @SerializedName("status")
        var status: Int?,
    )
}
