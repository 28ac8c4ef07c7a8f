/*
 * Gson maps a registration response onto this class, and its "data" field holds the User or null.
 */
package org.garratra.mvvm.model.data.auth

import com.google.gson.annotations.SerializedName

data class RegisterResult(
    @SerializedName("data")
    var data: User? = null
)
