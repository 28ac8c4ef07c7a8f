/*
 * Gson model for a challenge-status reply; its data object holds one isChallenging flag.
 */
package org.garratra.mvvm.model.data.hero.challenge

import com.google.gson.annotations.SerializedName

data class ChallengeStatusData(
    @SerializedName("data")
    val data: Data,
) {
    data class Data(
        @SerializedName("isChallenging")
        val isChallenging: Boolean
    )
}
