package org.garratra.mvvm.model.data.hero.challenge

import com.google.gson.annotations.SerializedName as Alias

/**
 * The payload is nullable, so callers must check it before reading success.
 */
data class ChallengeNotifyMarkAsReadData(
    @Alias("data")
    val data: Data?
) {
    data class Data(
        @Alias("success")
        val success: Boolean
    )
}
