/*
 * Gson model for an error reply whose error key holds title, code and status. The error field
 * stays null when that key is absent.
 */
package org.garratra.mvvm.model.data.auth

import com.google.gson.annotations.SerializedName

data class AuthErrorBody(

        @SerializedName("error")
        var error: Error? = null)
{


    data class Error(

            @SerializedName("title")
            var title: String,

            @SerializedName("code")
            var code: Int?,

            @SerializedName("status")
            var status: Int = 0)
}
