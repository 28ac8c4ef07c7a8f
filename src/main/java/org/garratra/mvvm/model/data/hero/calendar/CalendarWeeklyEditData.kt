/*
 * Models a JSON response whose data object holds a suggested number of courses per week and a
 * nested object of course counts per weekday. Gson reads each field from the key named in its
 * SerializedName.
 */
package org.garratra.mvvm.model.data.hero.calendar

import com.google.gson.annotations.SerializedName

data class CalendarWeeklyEditData(
    @SerializedName("data")
    val data: Data
) {
    data class Data(
        @SerializedName("suggestCoursesPerWeek")
        val suggestCoursesPerWeek: Int,
        @SerializedName("courseCountByWeekday")
        val courseCountByWeekday: CourseCountByWeekday
    ) {
        /**
         * There is one Int for each day from sunday to saturday. Gson sets fields directly rather
         * than through the constructor, so a key missing from the JSON leaves that count at 0.
         */
        data class CourseCountByWeekday(
            @SerializedName("sunday")
            val sunday: Int,
            @SerializedName("monday")
            val monday: Int,
            @SerializedName("tuesday")
            val tuesday: Int,
            @SerializedName("wednesday")
            val wednesday: Int,
            @SerializedName("thursday")
            val thursday: Int,
            @SerializedName("friday")
            val friday: Int,
            @SerializedName("saturday")
            val saturday: Int
        )
    }
}
