package api

import org.garratra.mvvm.model.data.diary.CumulativeLearningDaysRecordData
import org.garratra.mvvm.model.data.diary.DailyFinishedLearningRecordsData
import org.garratra.mvvm.model.data.diary.LastLearningAchievementRecordData
import org.garratra.mvvm.model.data.diary.LearningRecordsData
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

interface DiaryApi {
    @GET
    fun fetchCumulativeLearningDays(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): S8.u528<CumulativeLearningDaysRecordData>

    @GET
    fun fetchLastLearningAchievement(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): S8.u528<LastLearningAchievementRecordData>

    /**
     * Header names and values must be non-null; Retrofit throws otherwise.
     */
    @GET
    fun fetchDailyFinishedRecords(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): S8.u528<DailyFinishedLearningRecordsData>

    @GET
    fun fetchLearningRecords(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): S8.u528<LearningRecordsData>
}
