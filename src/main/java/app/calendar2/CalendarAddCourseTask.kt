package app.calendar2

import app.seldatix.ResultFieldSetter
import app.profile.ResultDispatchLambda
import app.profile.SwitchedErrorCallback
import com.google.android.gms.internal.ads.u49b

/**
 * Bound to one holder, which supplies the request and receives every result and error callback.
 */
internal class CalendarAddCourseTask(
	private val holder: CalendarAddCourseHolder,
	private val forceRefresh: Boolean,
	private val cacheKey: String?,

	) : () -> Any {
	override fun invoke(): Any {
		// forceRefresh and cacheKey go only into the query built from holder.
		return i9.u37f.ԩ(
			a9.u52b(
				holder.createObservable().ԭ(u49b(holder, forceRefresh, cacheKey)).ؠ(
					n9.u37f.Ԩ).ހ(n9.u37f.Ԩ).ՠ(
					R8.u528.Ϳ()
				),
				ResultFieldSetter(8, holder)
			),
			ResultDispatchLambda(18, holder),
			i9.u37f.ԩ,
			SwitchedErrorCallback(11, holder)
		)
	}
}
