/*
 * Gson model for learning statistics: a data block of integer totals, a Float average correct rate
 * and a nested current-and-total star pair. Gson sets fields by reflection, so a key missing from
 * the JSON can leave a non-null property holding null.
 */
package org.garratra.mvvm.model.data.hero.user

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LearningStatisticsData(
    @SerializedName("data") val data: Data
) {
    @Keep
    data class Data(
        @SerializedName("totalLearningTime") val totalLearningTime: Int,
        @SerializedName("totalWordsSaved") val totalWordsSaved: Int,
        @SerializedName("continuousLoginDays") val continuousLoginDays: Int,
        @SerializedName("totalCourses") val totalCourses: Int,
        @SerializedName("averageCorrectRate") val averageCorrectRate: Float,
        @SerializedName("reviewStars") val reviewStars: ReviewStars,
    ) {
        @Keep
        data class ReviewStars(
            @SerializedName("current") val current: Int,
            @SerializedName("total") val total: Int
        )

    }
}
