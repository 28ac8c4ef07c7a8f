/*
 * Builds the like-status API call for one short.
 */
package app.shorts

import io.reactivex.Flowable
import app.base.ApiRequest
import org.garratra.application.MidaLiaApplication
import io.reactivex.functions.Function
import org.garratra.mvvm.model.data.shorts.SetShortsUserLikeStatusData

internal class SetLikeMapper(
    private val request: SetLikeRequest,
    private val shortsId: Int,
    private val like: Boolean
) : Function<String, Flowable<SetShortsUserLikeStatusData>> {
    /**
     * The incoming string is ignored; the URL is the vcd5ac6f403d60dad result followed by the path
     * and short id, sent with headers from buildHeaders(null).
     */
    override fun apply(t: String): Flowable<SetShortsUserLikeStatusData> =
        MidaLiaApplication.getAppComponent().shortsApi.setUserLikeStatus(
            "${MidaLiaApplication.instance.constant.let { it.vcd5ac6f403d60dad(it.context) }}set_shorts_user_like/?short_id=$shortsId",
            ApiRequest.requestExecutor.buildHeaders(null),
            StringKeyHashMap2().apply {
                // A value of true sends status 1, and false sends 0.
                this["status"] = if (like) 1 else 0
            })
}
