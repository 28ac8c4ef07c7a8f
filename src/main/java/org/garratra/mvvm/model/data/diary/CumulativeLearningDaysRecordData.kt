/*
 * Gson response model for cumulative learning progress: the total day count sits one level deeper,
 * inside its own record object, next to the day target for the next achievement.
 */
package org.garratra.mvvm.model.data.diary

import com.google.gson.annotations.SerializedName

data class CumulativeLearningDaysRecordData (
    @SerializedName("data")  val data : Data
)
{
    data class Data (
        @SerializedName("cumulativeLearningDaysRecord")  val cumulativeLearningDaysRecord : CumulativeLearningDaysRecord,
        @SerializedName("nextCumulativeDaysAchievement")  val nextCumulativeDaysAchievement : Int
        ){
        data class CumulativeLearningDaysRecord (
            @SerializedName("cumulativeLearningDays")  val cumulativeLearningDays : Int
        )
    }
}
