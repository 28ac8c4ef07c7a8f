/*
 * Gson model for a response that nests a level and an experience pair of current and total values
 * under its data field.
 */
package org.garratra.mvvm.model.data.hero.user

import com.google.gson.annotations.SerializedName

data class UserExperienceData(
    @SerializedName("data") val `data`: Data
) {
    data class Data(
        @SerializedName("level") val level: Int,
        @SerializedName("experience") val experience: Experience
    ) {
        data class Experience(
            @SerializedName("current") val current: Int,
            @SerializedName("total") val total: Int
        )
    }
}
