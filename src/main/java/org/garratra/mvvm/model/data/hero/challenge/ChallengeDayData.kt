/*
 * Gson-mapped shape of a challenge day response: the "data" object becomes Data, whose weekday
 * minimums are nested like the calendar model's but as a separate type.
 */
package org.garratra.mvvm.model.data.hero.challenge

import com.google.gson.annotations.SerializedName

data class ChallengeDayData(
    @SerializedName("data") val data: Data
) {
    /**
     * id is nullable, so a null id arrives as null; dailyUpperBound and the weekly minimum are
     * plain counts.
     */
    data class Data(
        @SerializedName("id") val id: Int?,
        @SerializedName("canChoicesChallengeDay") val canChoicesChallengeDay: Boolean,
        @SerializedName("minimumCoursesPerWeek") val minimumCoursesPerWeek: Int,
        @SerializedName("dailyUpperBound") val dailyUpperBound: Int,
        @SerializedName("minimumCoursesPerDay") val minimumCoursesPerDay: MinimumCoursesPerDay
    ) {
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
