/*
 * Retrofit declarations for calendar reads and writes: a weekly view fetched by GET and edited by
 * PATCH, a POST query, and a POST that adds a course. Calls with a body take a string-keyed map
 * that the installed converter serializes. Each call returns a cold Flowable, so the request is
 * sent only when it is subscribed.
 */
package api

import org.garratra.mvvm.model.data.hero.calendar.CalendarAddCourseData
import org.garratra.mvvm.model.data.hero.calendar.CalendarData
import org.garratra.mvvm.model.data.hero.calendar.CalendarWeeklyData
import org.garratra.mvvm.model.data.hero.calendar.CalendarWeeklyEditData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Url
import io.reactivex.Flowable

interface CalendarApi {
    @PATCH
    fun editWeeklyCalendar(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): Flowable<CalendarWeeklyEditData>

    /**
     * Sent as POST, so the query criteria travel in the body map rather than in the URL.
     */
    @POST
    fun queryCalendar(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): Flowable<CalendarData>

    @POST
    fun addCalendarCourse(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): Flowable<CalendarAddCourseData>

    @GET
    fun fetchWeeklyCalendar(@Url url: String, @HeaderMap header: Map<String, String>): Flowable<CalendarWeeklyData>
}
