package org.garratra.mvvm.model.data.hero.challenge

import app.annotation2.Alias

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
