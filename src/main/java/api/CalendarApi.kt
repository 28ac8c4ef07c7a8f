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

interface CalendarApi {
    @PATCH
    fun editWeeklyCalendar(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): S8.u528<CalendarWeeklyEditData>

    @POST
    fun queryCalendar(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): S8.u528<CalendarData>

    @POST
    fun addCalendarCourse(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): S8.u528<CalendarAddCourseData>

    @GET
    fun fetchWeeklyCalendar(@Url url: String, @HeaderMap header: Map<String, String>): S8.u528<CalendarWeeklyData>
}
