package com.midalia.core.mvvm.model.data.auth

import com.google.gson.annotations.SerializedName as Alias

/**
 * error is null when the body has no "error" key.
 */
data class CoreAuthErrorBody(
    @Alias("error")
    var error: Error? = null
) {
    data class Error(
        @Alias("title")
        var title: String? = null,
        @Alias("code")
        var code: Int?,
        @Alias("status")
        var status: Int?,
        @Alias("statusCode")
        var statusCode: Int?,
        @Alias("exception")
        var exception: Exception? = null
    ) {
        data class Exception(
            @Alias("message")
            var message: String? = null
        )
    }
}
