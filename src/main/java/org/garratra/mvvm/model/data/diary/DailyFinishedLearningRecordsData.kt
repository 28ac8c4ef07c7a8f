package org.garratra.mvvm.model.data.diary

import com.google.gson.annotations.SerializedName as u528
import java.util.ArrayList

data class DailyFinishedLearningRecordsData (
    @u528("data") val data : Data
){
    /**
     * Either field may be null, so callers must handle a missing record list and a missing next
     * date.
     */
    data class Data (
        @u528("dailyFinishedLearningRecords") val dailyFinishedLearningRecords : ArrayList<DailyFinishedLearningRecord>?,
        @u528("nextLearningAchievementDate") val nextLearningAchievementDate: String?
    ) {
        data class DailyFinishedLearningRecord(
            @u528("finishedDate") val finishedDate : String
        )
    }
}
