package app.calendar2

import app.base.ApiRequest
import app.settings.UserInfo
import org.garratra.mvvm.model.data.hero.calendar.CalendarData
import org.garratra.mvvm.model.data.hero.user.HeroUserProfileData

internal class CalendarProfileCombiner<T1, T2, R>(
	private val calendarHolder: CalendarDataHolder
) :
	V8.u528<CalendarData, HeroUserProfileData, CalendarData> {

	override fun Ԭ(
		calendarData: CalendarData,
		userInfoData: HeroUserProfileData
	): CalendarData {
		// A null suggestion leaves the cached UserInfo value untouched.
		if (userInfoData.data?.suggestCoursesPerWeek != null) {
			calendarHolder.javaClass.let{
				ApiRequest.getCacheStore<UserInfo>().suggestCoursesPerWeek = userInfoData.data.suggestCoursesPerWeek
			}

		}
		// Calendar data passes through unchanged; the profile is read only to update the cache.
		return calendarData
	}
}
