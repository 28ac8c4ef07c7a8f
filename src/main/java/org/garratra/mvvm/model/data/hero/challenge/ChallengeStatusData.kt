package org.garratra.mvvm.model.data.hero.challenge

import com.google.gson.annotations.SerializedName as Alias

/**
 * Unlike the mark-as-read response, this payload is declared non-null.
 */
data class ChallengeStatusData(
    @Alias("data")
    val data: Data,
) {
    data class Data(
        @Alias("isChallenging")
        val isChallenging: Boolean
    )
}
