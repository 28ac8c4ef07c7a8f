package org.garratra.mvvm.model.data.hero.course.review

import com.google.gson.annotations.SerializedName as Alias

data class CourseReviewRatingData(
    @Alias("data")
    val data: Data?
){
    data class Data(
        @Alias("rating")
        val rating: Int,
        @Alias("star")
        val star: Int
    )
}
