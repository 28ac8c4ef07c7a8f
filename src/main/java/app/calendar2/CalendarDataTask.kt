package app.calendar2

import app.api.DateRangeQuery
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.garratra.mvvm.model.data.hero.calendar.CalendarData

class CalendarDataTask(
	private val holder: CalendarDataHolder,
	private val cacheKey: String?,
	private val cacheGroup: String?

) : () -> Disposable {
	/**
	 * Same chain as CalendarAddCourseTask, but the query carries cacheKey and cacheGroup instead.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun invoke(): Disposable {
		return holder.asFlowable().flatMap { DateRangeQuery(holder, cacheKey, cacheGroup).apply(it) as Flowable<CalendarData> }
			.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(
				AndroidSchedulers.mainThread()
			)
			.doOnSubscribe { holder.subscription = it }
			.subscribeBy(onError = { holder.handleThrowable(it, false) }, onNext = { holder.notifySuccess(it) })
	}
}
