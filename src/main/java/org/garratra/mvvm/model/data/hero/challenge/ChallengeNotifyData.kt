/*
 * Gson model for challenge notification state; both data and status may be null.
 */
package org.garratra.mvvm.model.data.hero.challenge

import com.google.gson.annotations.SerializedName

data class ChallengeNotifyData(
    @SerializedName("data") val data: Data?
) {
    data class Data(
        @SerializedName("badgeEnabled") val badgeEnabled: Boolean,
        @SerializedName("status") val status: String?
    )
}
