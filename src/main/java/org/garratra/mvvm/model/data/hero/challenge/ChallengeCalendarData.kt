/*
 * Gson-mapped shape of a challenge calendar response: the top-level "data" object becomes Data,
 * whose "minimumCoursesPerDay" object becomes seven per-weekday counts, Sunday first.
 */
package org.garratra.mvvm.model.data.hero.challenge

import com.google.gson.annotations.SerializedName

/**
 * Holds one Data; each field's JSON key comes from SerializedName, so renaming a Kotlin property
 * keeps the mapping.
 */
data class ChallengeCalendarData(
    @SerializedName("data") val data: Data
) {
    /**
     * Only timezone is nullable here; the challenge flag and counts are primitives.
     */
    data class Data(
        @SerializedName("timezone") val timezone: String?,
        @SerializedName("isChallenging") val isChallenging: Boolean,
        @SerializedName("challengeCountdown") val challengeCountdown: Int,
        @SerializedName("minimumCoursesPerWeek") val minimumCoursesPerWeek: Int,
        @SerializedName("minimumCoursesPerDay") val minimumCoursesPerDay: MinimumCoursesPerDay
    ) {
        /**
         * hasChallenge adds all seven counts and checks for a positive total.
         */
        data class MinimumCoursesPerDay(
            @SerializedName("sunday") val sunday: Int,
            @SerializedName("monday") val monday: Int,
            @SerializedName("tuesday") val tuesday: Int,
            @SerializedName("wednesday") val wednesday: Int,
            @SerializedName("thursday") val thursday: Int,
            @SerializedName("friday") val friday: Int,
            @SerializedName("saturday") val saturday: Int
        )
    }
}
