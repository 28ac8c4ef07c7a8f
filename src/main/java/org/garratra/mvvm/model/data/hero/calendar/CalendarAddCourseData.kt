package org.garratra.mvvm.model.data.hero.calendar

import com.google.gson.annotations.SerializedName as u528

/**
 * data is nullable, so check it before reading success.
 */
data class CalendarAddCourseData(
    @field:u528("data")
    val `data`: Data?
) {
    data class Data(
        @field:u528("success")
        val success: Boolean
    )
}
