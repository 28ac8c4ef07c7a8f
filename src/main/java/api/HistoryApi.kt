/*
 * Retrofit endpoints behind history views: the user's inquiries, an inquiry dialogue and sending a
 * new inquiry. It also reads several views of the user's courses: the course list, speakings,
 * grammar reminders, exercise vocabulary and AI summaries. Every call except sendInquiry is a GET
 * whose reply comes back decoded.
 */
package api

import java.util.ArrayList
import org.garratra.mvvm.model.data.hero.history.course.MyCoursesAiSummaryData
import org.garratra.mvvm.model.data.hero.history.course.MyCoursesData
import org.garratra.mvvm.model.data.hero.history.course.MyCoursesExerciseVocabularyData
import org.garratra.mvvm.model.data.hero.history.course.MyCoursesGrammarReminderData
import org.garratra.mvvm.model.data.hero.history.course.MyCoursesSpeakingsData
import org.garratra.mvvm.model.data.hero.history.inquiry.InquiryData
import org.garratra.mvvm.model.data.hero.history.inquiry.InquiryDialogueData
import org.garratra.mvvm.model.data.hero.history.inquiry.SendInquiryData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url
import io.reactivex.Flowable

interface HistoryApi {
    @GET
    fun fetchInquiries(
        @Url url: String,
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
    ): Flowable<InquiryData>

    @GET
    fun fetchMyCoursesSpeakings(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Flowable<MyCoursesSpeakingsData>

    @GET
    fun fetchMyCourses(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Flowable<MyCoursesData>

    /**
     * Body values may be null. The converter the Retrofit instance uses decides whether a null
     * entry is written out or dropped.
     */
    @POST
    fun sendInquiry(
        @Url url: String,
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Flowable<SendInquiryData>

    @GET
    fun fetchMyCoursesGrammarReminder(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Flowable<MyCoursesGrammarReminderData>

    @GET
    fun fetchMyCoursesExerciseVocabulary(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Flowable<MyCoursesExerciseVocabularyData>

    /**
     * The reply is decoded as a list, so the response body must be a sequence of summary items
     * rather than a single object.
     */
    @GET
    fun fetchMyCoursesAiSummary(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Flowable<ArrayList<MyCoursesAiSummaryData>>

    @GET
    fun fetchInquiryDialogue(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Flowable<InquiryDialogueData>
}
