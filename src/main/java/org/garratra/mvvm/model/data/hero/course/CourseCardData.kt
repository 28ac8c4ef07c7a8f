package org.garratra.mvvm.model.data.hero.course

import com.google.gson.annotations.SerializedName as Alias

data class CourseCardData(
    @Alias("data")
    val data: Data
) {
    data class Data(
        @Alias("course")
        val courseCard: CourseCardsData.Data.Card.Course,
    )
}
