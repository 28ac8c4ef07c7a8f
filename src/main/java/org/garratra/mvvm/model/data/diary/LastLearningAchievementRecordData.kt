package org.garratra.mvvm.model.data.diary

import com.google.gson.annotations.SerializedName as u528

/**
 * data defaults to null, so callers must handle an absent record.
 */
data class LastLearningAchievementRecordData (
    @u528("data")  val data : Data? = null
)
{
    data class Data (
        @u528("cumulativeLearningDays")  val cumulativeLearningDays : Int
    )
}
