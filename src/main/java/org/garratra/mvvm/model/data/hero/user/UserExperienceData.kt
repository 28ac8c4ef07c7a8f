package org.garratra.mvvm.model.data.hero.user

import com.google.gson.annotations.SerializedName as Alias

/**
 * Unlike the other wrappers in this package, data and its fields are non-null.
 */
data class UserExperienceData(
    @Alias("data") val `data`: Data
) {
    data class Data(
        @Alias("level") val level: Int,
        @Alias("experience") val experience: Experience
    ) {
        data class Experience(
            @Alias("current") val current: Int,
            @Alias("total") val total: Int
        )
    }
}
