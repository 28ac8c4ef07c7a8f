package org.garratra.mvvm.model.data.hero.challenge

import com.google.gson.annotations.SerializedName as Alias

/**
 * data is nullable, unlike the other challenge responses, so callers must handle its absence.
 */
data class ChallengeNotifyData(
    @Alias("data") val data: Data?
) {
    data class Data(
        @Alias("badgeEnabled") val badgeEnabled: Boolean,
        @Alias("status") val status: String?
    )
}
