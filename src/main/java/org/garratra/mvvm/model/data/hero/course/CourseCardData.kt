package org.garratra.mvvm.model.data.hero.course

import app.annotation2.Alias

data class CourseCardData(
    @Alias("data")
    val data: Data
) {
    data class Data(
        @Alias("course")
        val courseCard: CourseCardsData.Data.Card.Course,
    )
}
