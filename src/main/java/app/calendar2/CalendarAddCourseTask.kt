/*
 * Sends a request to add a course to a calendar day and reports the outcome to a
 * CalendarAddCourseHolder. On invoke, each item from the holder's flowable triggers an
 * addCalendarCourse call on an io thread. The result is delivered on the main thread to
 * notifySuccess, and errors go to handleThrowable. ResultFieldSetter runs on subscribe, and the
 * returned Disposable ends the work.
 */
package app.calendar2

import app.seldatix.ResultFieldSetter
import app.base.ApiRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.garratra.application.MidaLiaApplication

class CalendarAddCourseTask(
	private val holder: CalendarAddCourseHolder,
	private val forceRefresh: Boolean,
	private val cacheKey: String?,

	) : () -> Disposable {
	override fun invoke(): Disposable {
		return holder.asFlowable().flatMap {
			// A null cacheKey is sent as an empty date string, and forceRefresh goes as the add
			// flag.
			MidaLiaApplication.getAppComponent().calendarApi.addCalendarCourse(
				calendarUrl(), ApiRequest.params(null), mapOf("date" to (cacheKey ?: ""), "add" to forceRefresh))
		}.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(
			AndroidSchedulers.mainThread()
		)
			.doOnSubscribe(ResultFieldSetter(8, holder))
			.subscribeBy(onError = { holder.handleThrowable(it, false) }, onNext = { holder.notifySuccess(it) })
	}
}
