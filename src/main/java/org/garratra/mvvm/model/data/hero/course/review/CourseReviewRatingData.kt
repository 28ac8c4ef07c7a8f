/*
 * Gson model of a course review rating response: a nullable data block with rating and star
 * integers.
 */
package org.garratra.mvvm.model.data.hero.course.review

import com.google.gson.annotations.SerializedName

data class CourseReviewRatingData(
    @SerializedName("data")
    val data: Data?
){
    data class Data(
        @SerializedName("rating")
        val rating: Int,
        @SerializedName("star")
        val star: Int
    )
}
