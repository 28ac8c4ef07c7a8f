/*
 * Gson models for an auth reply whose token fields sit under a data object. Every Data field has a
 * default, so a missing key keeps null, 0 or false.
 */
package org.garratra.mvvm.model.data.auth

import com.google.gson.annotations.SerializedName

data class AuthData(

        @SerializedName("data")
        val data: Data)
{


    data class Data(

            @SerializedName("tokenType")
            var tokenType: String? = null,

            @SerializedName("expiresIn")
            var expiresIn: Int = 0,

            @SerializedName("accessToken")
            var accessToken: String? = null,

            @SerializedName("isNewUser")
            var isNewUser: Boolean = false)
}
