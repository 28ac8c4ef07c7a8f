package org.garratra.mvvm.model.data.hero.calendar

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as u528

data class CalendarData(
    @field:u528("data")
    val `data`: Data
) {
    data class Data(
        @field:u528("dates")
        val dates: ArrayList<Date>
    ) {
        /**
         * date stays a raw String; nothing here parses or validates it.
         */
        data class Date(
            @field:u528("date")
            val date: String,
            @field:u528("courses")
            val courses: ArrayList<Course>
        ) {
            /**
             * Only courseId is non-null; thumbnail, title, lesson and status may be null and need
             * fallbacks.
             */
            data class Course(
                @field:u528("thumbnailImage")
                val thumbnailImage: String?,
                @field:u528("title")
                val title: String?,
                @field:u528("lesson")
                val lesson: String?,
                @field:u528("courseId")
                val courseId: Int,
                @field:u528("status")
                val status: String?
            )
        }
    }
}
