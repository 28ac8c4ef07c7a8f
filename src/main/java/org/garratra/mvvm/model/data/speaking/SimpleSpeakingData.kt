/*
 * Gson target for a JSON body whose "data" object carries a numeric id and a title.
 */
package org.garratra.mvvm.model.data.speaking

import com.google.gson.annotations.SerializedName

data class SimpleSpeakingData(@SerializedName("data") val data: Data) {
    data class Data(@SerializedName("id") val id: Int,
                    @SerializedName("title") val title: String)
}
