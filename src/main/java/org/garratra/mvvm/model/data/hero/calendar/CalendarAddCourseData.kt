/*
 * Gson model of the add-course response; data is nullable, so check it before reading success.
 */
package org.garratra.mvvm.model.data.hero.calendar

import com.google.gson.annotations.SerializedName

data class CalendarAddCourseData(
    @field:SerializedName("data")
    val `data`: Data?
) {
    data class Data(
        @field:SerializedName("success")
        val success: Boolean
    )
}
