package com.midalia.core.mvvm.model.data.auth

import com.google.gson.annotations.SerializedName as Alias

/**
 * errors stays null when the key is absent, which differs from an empty list.
 */
data class CoreErrorBody(
    @Alias("errors")
    var errors: List<Error>? = null
) {
    data class Error(
        @Alias("title")
        var title: String? = null,
        @Alias("code")
        var code: Int?,
        @Alias("status")
        var status: Int?,
    )
}
