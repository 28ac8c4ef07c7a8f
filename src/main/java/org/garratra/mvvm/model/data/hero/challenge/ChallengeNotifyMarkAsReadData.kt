/*
 * Gson model for the reply to marking a challenge notice as read; the optional data object carries
 * one success flag.
 */
package org.garratra.mvvm.model.data.hero.challenge

import com.google.gson.annotations.SerializedName

data class ChallengeNotifyMarkAsReadData(
    @SerializedName("data")
    val data: Data?
) {
    data class Data(
        @SerializedName("success")
        val success: Boolean
    )
}
