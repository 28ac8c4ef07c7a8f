package org.garratra.mvvm.model.data.hero.challenge

import com.google.gson.annotations.SerializedName as Alias

data class ChallengeDayData(
    @Alias("data") val data: Data
) {
    data class Data(
        @Alias("id") val id: Int?,
        @Alias("canChoicesChallengeDay") val canChoicesChallengeDay: Boolean,
        @Alias("minimumCoursesPerWeek") val minimumCoursesPerWeek: Int,
        @Alias("dailyUpperBound") val dailyUpperBound: Int,
        @Alias("minimumCoursesPerDay") val minimumCoursesPerDay: MinimumCoursesPerDay
    ) {
        /**
         * Same weekday fields as the calendar's MinimumCoursesPerDay but a separate type, so
         * neither can be passed where the other is expected.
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
