package org.garratra.mvvm.model.data.diary

import com.google.gson.annotations.SerializedName as u528

data class CumulativeLearningDaysRecordData (
    @u528("data")  val data : Data
)
{
    /**
     * Both counts are non-nullable Int, so callers read them without null checks.
     */
    data class Data (
        @u528("cumulativeLearningDaysRecord")  val cumulativeLearningDaysRecord : CumulativeLearningDaysRecord,
        @u528("nextCumulativeDaysAchievement")  val nextCumulativeDaysAchievement : Int
        ){
        data class CumulativeLearningDaysRecord (
            @u528("cumulativeLearningDays")  val cumulativeLearningDays : Int
        )
    }
}
