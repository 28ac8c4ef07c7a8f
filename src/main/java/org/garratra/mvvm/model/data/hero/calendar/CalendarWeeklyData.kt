package org.garratra.mvvm.model.data.hero.calendar

import com.google.gson.annotations.SerializedName as u528

data class CalendarWeeklyData(
    @field:u528("data")
    val `data`: Data
) {
    /**
     * Nothing here ties suggestCoursesPerWeek to the weekday counts.
     */
    data class Data(
        @field:u528("suggestCoursesPerWeek")
        val suggestCoursesPerWeek: Int,
        @field:u528("courseCountByWeekday")
        val courseCountByWeekday: CourseCountByWeekday
    ) {
        /**
         * Seven fields, Sunday first; their sum, e.g. 1+0+2+0+1+0+0 = 4, is the week's total.
         */
        data class CourseCountByWeekday(
            @field:u528("sunday")
            val sunday: Int,
            @field:u528("monday")
            val monday: Int,
            @field:u528("tuesday")
            val tuesday: Int,
            @field:u528("wednesday")
            val wednesday: Int,
            @field:u528("thursday")
            val thursday: Int,
            @field:u528("friday")
            val friday: Int,
            @field:u528("saturday")
            val saturday: Int
        )
    }
}
