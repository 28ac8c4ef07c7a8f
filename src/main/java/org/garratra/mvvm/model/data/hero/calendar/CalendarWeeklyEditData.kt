package org.garratra.mvvm.model.data.hero.calendar

import com.google.gson.annotations.SerializedName as Alias

data class CalendarWeeklyEditData(
    @Alias("data")
    val data: Data
) {
    /**
     * Both fields are non-null.
     */
    data class Data(
        @Alias("suggestCoursesPerWeek")
        val suggestCoursesPerWeek: Int,
        @Alias("courseCountByWeekday")
        val courseCountByWeekday: CourseCountByWeekday
    ) {
        /**
         * Seven non-null counts, starting from Sunday. None is optional, so every weekday must
         * carry a value, even when it is zero.
         */
        data class CourseCountByWeekday(
            @Alias("sunday")
            val sunday: Int,
            @Alias("monday")
            val monday: Int,
            @Alias("tuesday")
            val tuesday: Int,
            @Alias("wednesday")
            val wednesday: Int,
            @Alias("thursday")
            val thursday: Int,
            @Alias("friday")
            val friday: Int,
            @Alias("saturday")
            val saturday: Int
        )
    }
}
