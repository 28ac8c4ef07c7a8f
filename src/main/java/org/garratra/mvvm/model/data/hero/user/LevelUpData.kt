/*
 * Gson model for a level change: optional data gives the origin level, the new level and a list of
 * content strings.
 */
package org.garratra.mvvm.model.data.hero.user

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LevelUpData(
    @SerializedName("data") val data: Data?
) {

    @Keep
    data class Data(
        @SerializedName("originLevel") val originLevel: Int,
        @SerializedName("newLevel") val newLevel: Int,
        @SerializedName("content") val content: ArrayList<String>
    )
}
