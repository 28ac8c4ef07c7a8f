package app.calendar2

import app.base.ApiRequest
import app.network.module.RequestHelper
import app.review2.call
import com.midalia.core.module.constants.CoreConstant
import org.garratra.application.MidaLiaApplication
import org.garratra.constant.Constant
import org.garratra.mvvm.model.data.hero.calendar.CalendarWeeklyData
import url.UrlBuilder

/**
 * RequestHelper whose responses are typed as CalendarWeeklyData.
 */
class CalendarWeeklyHolder() : RequestHelper<CalendarWeeklyData>() {
    /** The weekly plan: lessons per weekday. */
    fun fetchWeekly() = call { MidaLiaApplication.getAppComponent().calendarApi.fetchWeeklyCalendar(calendarUrl(), ApiRequest.params(null)) }
}

/** The calendar endpoint: the days' lessons, the weekly plan and lessons added to a day. */
fun calendarUrl(): String = (ApiRequest.getConstants() as Constant)
    .let { UrlBuilder.join(it.apiUrl(CoreConstant.ApiVersion.V_2_2), it.v24adf17ed22140c4(it.context)) }
