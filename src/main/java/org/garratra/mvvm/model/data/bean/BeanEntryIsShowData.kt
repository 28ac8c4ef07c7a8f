/*
 * Gson maps a reply onto this class, and its "data" object carries one success flag.
 */
package org.garratra.mvvm.model.data.bean

import com.google.gson.annotations.SerializedName

data class BeanEntryIsShowData(
    @SerializedName("data")
    val data: Data
) {
    data class Data(
        @SerializedName("success")
        val success: Boolean
    )
}
