/*
 * Gson response model for the last achievement's cumulative day count.
 */
package org.garratra.mvvm.model.data.diary

import com.google.gson.annotations.SerializedName

data class LastLearningAchievementRecordData (
    @SerializedName("data")  val data : Data? = null
)
{
    data class Data (
        @SerializedName("cumulativeLearningDays")  val cumulativeLearningDays : Int
    )
}
