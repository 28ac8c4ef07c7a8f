/*
 * Gson model of a weekly summary: a suggested number of courses per week and a course count for
 * each weekday, keyed by lowercase day names.
 */
package org.garratra.mvvm.model.data.hero.calendar

import com.google.gson.annotations.SerializedName

data class CalendarWeeklyData(
    @field:SerializedName("data")
    val `data`: Data
) {
    data class Data(
        @field:SerializedName("suggestCoursesPerWeek")
        val suggestCoursesPerWeek: Int,
        @field:SerializedName("courseCountByWeekday")
        val courseCountByWeekday: CourseCountByWeekday
    ) {
        /**
         * Each weekday is its own Int field rather than a list, so code that indexes by day must
         * map names itself, and a missing key parses as 0.
         */
        data class CourseCountByWeekday(
            @field:SerializedName("sunday")
            val sunday: Int,
            @field:SerializedName("monday")
            val monday: Int,
            @field:SerializedName("tuesday")
            val tuesday: Int,
            @field:SerializedName("wednesday")
            val wednesday: Int,
            @field:SerializedName("thursday")
            val thursday: Int,
            @field:SerializedName("friday")
            val friday: Int,
            @field:SerializedName("saturday")
            val saturday: Int
        )
    }
}
