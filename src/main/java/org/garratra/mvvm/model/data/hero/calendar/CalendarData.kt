/*
 * Gson model of a calendar response: a list of dates, each holding its courses. Parsing nests
 * Data, Date and Course, and the date and status values stay raw strings with no parsing here.
 */
package org.garratra.mvvm.model.data.hero.calendar

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class CalendarData(
    @field:SerializedName("data")
    val `data`: Data
) {
    data class Data(
        @field:SerializedName("dates")
        val dates: ArrayList<Date>
    ) {
        data class Date(
            @field:SerializedName("date")
            val date: String,
            @field:SerializedName("courses")
            val courses: ArrayList<Course>
        ) {
            /**
             * Every text field is nullable, but courseId is a non-null Int, so Gson leaves a
             * missing courseId as 0 rather than failing.
             */
            data class Course(
                @field:SerializedName("thumbnailImage")
                val thumbnailImage: String?,
                @field:SerializedName("title")
                val title: String?,
                @field:SerializedName("lesson")
                val lesson: String?,
                @field:SerializedName("courseId")
                val courseId: Int,
                @field:SerializedName("status")
                val status: String?
            )
        }
    }
}
