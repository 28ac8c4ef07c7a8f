/*
 * Combines calendar data with a user profile and returns the calendar data unchanged. As a side
 * effect, it copies the profile's suggested courses per week into the cached UserInfo.
 */
package app.calendar2

import app.base.ApiRequest
import app.settings.UserInfo
import org.garratra.mvvm.model.data.hero.calendar.CalendarData
import org.garratra.mvvm.model.data.hero.user.HeroUserProfileData

internal class CalendarProfileCombiner<T1, T2, R>(
	private val calendarHolder: CalendarDataHolder
) :
	io.reactivex.functions.BiFunction<CalendarData, HeroUserProfileData, CalendarData> {

	override fun apply(
		calendarData: CalendarData,
		userInfoData: HeroUserProfileData
	): CalendarData {
		// When the profile has no suggested count, the cached UserInfo value is left as it was.
		if (userInfoData.data?.suggestCoursesPerWeek != null) {
			calendarHolder.javaClass.let{
				(ApiRequest.getCacheStore() as UserInfo).suggestCoursesPerWeek = userInfoData.data.suggestCoursesPerWeek.toInt()
			}

		}
		return calendarData
	}
}
