/*
 * Four read-only Retrofit GETs for learning-diary records: cumulative learning days, the last
 * achievement, daily finished records and the record list. Each takes a caller-built URL plus a
 * header map whose entries become request headers. Each Flowable is cold, so nothing is sent until
 * it is subscribed, and every new subscription sends the request again.
 */
package api

import org.garratra.mvvm.model.data.diary.CumulativeLearningDaysRecordData
import org.garratra.mvvm.model.data.diary.DailyFinishedLearningRecordsData
import org.garratra.mvvm.model.data.diary.LastLearningAchievementRecordData
import org.garratra.mvvm.model.data.diary.LearningRecordsData
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url
import io.reactivex.Flowable

interface DiaryApi {
    @GET
    fun fetchCumulativeLearningDays(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Flowable<CumulativeLearningDaysRecordData>

    @GET
    fun fetchLastLearningAchievement(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Flowable<LastLearningAchievementRecordData>

    @GET
    fun fetchDailyFinishedRecords(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Flowable<DailyFinishedLearningRecordsData>

    @GET
    fun fetchLearningRecords(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Flowable<LearningRecordsData>
}
