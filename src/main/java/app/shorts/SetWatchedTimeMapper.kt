/*
 * Builds the watched-time API call for one short, with the time and a done flag as its body.
 */
package app.shorts

import io.reactivex.Flowable
import app.base.ApiRequest
import org.garratra.application.MidaLiaApplication
import io.reactivex.functions.Function
import org.garratra.mvvm.model.data.shorts.SetShortsUserWatchedTimeData

internal class SetWatchedTimeMapper(
    private val request: SetWatchedTimeRequest,
    private val shortsId: Int?,
    private val watchedTime: Long?,
    private val done: Boolean
) : Function<String, Flowable<SetShortsUserWatchedTimeData>> {
    override fun apply(t: String): Flowable<SetShortsUserWatchedTimeData> =
        MidaLiaApplication.getAppComponent().shortsApi.setUserWatchedTime(
            "${MidaLiaApplication.instance.constant.let { it.vcd5ac6f403d60dad(it.context) }}set_shorts_user_watched_time/?short_id=${shortsId!!}",
            ApiRequest.requestExecutor.buildHeaders(null),
            ParamHashMap().apply {
                // A null watchedTime throws in the same way.
                this["time"] = watchedTime!!
                this["done"] = if (done) 1 else 0
            }
        )
}
