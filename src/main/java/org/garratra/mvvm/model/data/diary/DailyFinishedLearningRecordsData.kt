/*
 * Gson response model for daily learning: a list of dates on which learning was finished, plus a
 * date string for the next learning achievement.
 */
package org.garratra.mvvm.model.data.diary

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class DailyFinishedLearningRecordsData (
    @SerializedName("data") val data : Data
){
    data class Data (
        @SerializedName("dailyFinishedLearningRecords") val dailyFinishedLearningRecords : ArrayList<DailyFinishedLearningRecord>?,
        @SerializedName("nextLearningAchievementDate") val nextLearningAchievementDate: String?
    ) {
        data class DailyFinishedLearningRecord(
            @SerializedName("finishedDate") val finishedDate : String
        )
    }
}
