/*
 * Gson-mapped wrapper whose data object reuses the course type nested in CourseCardsData's card
 * model.
 */
package org.garratra.mvvm.model.data.hero.course

import com.google.gson.annotations.SerializedName

data class CourseCardData(
    @SerializedName("data")
    val data: Data
) {
    data class Data(
        @SerializedName("course")
        val courseCard: CourseCardsData.Data.Card.Course,
    )
}
