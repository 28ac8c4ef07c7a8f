/*
 * Gson model that maps the data array to a list of entries, each pairing an integer level with a
 * reward string.
 */
package org.garratra.mvvm.model.data.hero.user

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LevelRewardData(
    @SerializedName("data") val data: ArrayList<Data>
) {

    @Keep
    data class Data(
        @SerializedName("level") val level: Int,
        @SerializedName("reward") val reward: String
    )
}
