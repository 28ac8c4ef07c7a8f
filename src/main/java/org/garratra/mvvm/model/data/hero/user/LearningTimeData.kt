/*
 * Gson model for a response whose optional data holds a single success flag.
 */
package org.garratra.mvvm.model.data.hero.user

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LearningTimeData(
    @SerializedName("data") val data: Data?
) {
    @Keep
    data class Data(
        @SerializedName("success") val success: Boolean,
    )
}
