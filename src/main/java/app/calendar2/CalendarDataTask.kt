package app.calendar2

import app.observers.TypedConsumer
import app.profile.ProfileResultHandler
import app.api.DateRangeQuery
import app.reflection.ResultHandler

internal class CalendarDataTask(
	private val holder: CalendarDataHolder,
	private val cacheKey: String?,
	private val cacheGroup: String?

) : () -> Any {
	/**
	 * Same chain as CalendarAddCourseTask, but the query carries cacheKey and cacheGroup instead.
	 */
	override fun invoke(): Any {
		return i9.u37f.ԩ(
			a9.u52b(
				holder.createObservable().ԭ(DateRangeQuery(holder, cacheKey, cacheGroup)).ؠ(
					n9.u37f.Ԩ).ހ(n9.u37f.Ԩ).ՠ(
					R8.u528.Ϳ()
				),
				TypedConsumer(6, holder)
			),
			ResultHandler(17, holder),
			i9.u37f.ԩ,
			ProfileResultHandler(17, holder)
		)
	}
}
