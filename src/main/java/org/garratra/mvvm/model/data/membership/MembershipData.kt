/*
 * Gson model of a membership response whose nested data object carries two account flags.
 */
package org.garratra.mvvm.model.data.membership

import com.google.gson.annotations.SerializedName

data class MembershipData(
            @SerializedName("data")
            var data: Data? = null
){
    /**
     * Every parameter has a default, so absent flags read as false.
     */
    data class Data(
            @SerializedName("registered")
            var isRegistered: Boolean = false,
            @SerializedName("facebookConnected")
            var isFacebookConnected: Boolean = false
    )
}
