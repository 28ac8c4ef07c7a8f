/*
 * Gson model for an authentication error body, nesting an "error" object whose optional
 * "exception" holds a message; absent keys come back as null.
 */
package com.midalia.core.mvvm.model.data.auth

import com.google.gson.annotations.SerializedName

data class CoreAuthErrorBody(
    @SerializedName("error")
    var error: Error? = null
) {
    data class Error(
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("code")
        var code: Int?,
        @SerializedName("status")
        var status: Int?,
        @SerializedName("statusCode")
        var statusCode: Int?,
        @SerializedName("exception")
        var exception: Exception? = null
    ) {
        /**
         * Within Error, the name Exception refers to this nested class, not to kotlin.Exception.
         */
        data class Exception(
            @SerializedName("message")
            var message: String? = null
        )
    }
}
