/*
 * Loads the calendar for a range of days into a CalendarDataHolder. On invoke, each emission of
 * the holder's flowable starts a queryCalendar call with time-zone-adjusted start and end bounds,
 * plus locale params. Results come back on the main thread. The Disposable from subscribing is
 * stored in holder.subscription, so the holder can reach the running request.
 */
package app.calendar2

import app.helper.DateUtils2
import app.network.module.RequestHelper
import org.garratra.application.MidaLiaApplication
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * cacheKey and cacheGroup hold the yyyy-MM-dd start and end dates that
 * CalendarDataHolder.fetchCalendar passes in.
 */
class CalendarDataTask(
	private val holder: CalendarDataHolder,
	private val cacheKey: String?,
	private val cacheGroup: String?

) : () -> Disposable {
	override fun invoke(): Disposable {
		return holder.asFlowable().flatMap {
			// The range is widened to whole days in this device's time zone.
			val query = hashMapOf<String, Any>(
				"startDate" to DateUtils2.getTimezoneOffset(cacheKey + "T00:00:00"),
				"endDate" to DateUtils2.getTimezoneOffset(cacheGroup + "T23:59:59"))
			// Locale params are built from the holder itself and sent beside the date query to the
			// shared calendar endpoint.
			MidaLiaApplication.getAppComponent().calendarApi.queryCalendar(calendarUrl(), RequestHelper.createLocaleParams(holder), query)
		}
			.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(
				AndroidSchedulers.mainThread()
			)
			.doOnSubscribe { holder.subscription = it }
			.subscribeBy(onError = { holder.handleThrowable(it, false) }, onNext = { holder.notifySuccess(it) })
	}
}
