package org.garratra.mvvm.model.data.hero.course

import com.google.gson.annotations.SerializedName as Alias

/**
 * Null data and success = false are distinct outcomes; callers must check both.
 */
data class CourseFeedbackData(
    @Alias("data")
    val data: Data?
) {
    data class Data(
        @Alias("success")
        val success: Boolean
    )
}
