/*
 * Gson maps an error response onto these classes: an optional "errors" list in which each entry
 * has a title, an optional code and a status.
 */
package org.garratra.mvvm.model.data.auth

import com.google.gson.annotations.SerializedName

data class ErrorBody(
    @SerializedName("errors")
    var errors: List<Error>? = null
) {
    data class Error(
        @SerializedName("title")
        var title: String,
        @SerializedName("code")
        var code: Int?,
        @SerializedName("status")
        var status: Int = 0
    )
}
