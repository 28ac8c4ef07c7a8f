package org.garratra.mvvm.model.data.hero.challenge

import com.google.gson.annotations.SerializedName as Alias

data class ChallengeCalendarData(
    @Alias("data") val data: Data
) {
    data class Data(
        @Alias("timezone") val timezone: String?,
        @Alias("isChallenging") val isChallenging: Boolean,
        @Alias("challengeCountdown") val challengeCountdown: Int,
        @Alias("minimumCoursesPerWeek") val minimumCoursesPerWeek: Int,
        @Alias("minimumCoursesPerDay") val minimumCoursesPerDay: MinimumCoursesPerDay
    ) {
        /**
         * Per-weekday minimum course counts; hasChallenge reports a challenge only when these sum
         * above zero.
         */
        data class MinimumCoursesPerDay(
            @Alias("sunday") val sunday: Int,
            @Alias("monday") val monday: Int,
            @Alias("tuesday") val tuesday: Int,
            @Alias("wednesday") val wednesday: Int,
            @Alias("thursday") val thursday: Int,
            @Alias("friday") val friday: Int,
            @Alias("saturday") val saturday: Int
        )
    }
}
