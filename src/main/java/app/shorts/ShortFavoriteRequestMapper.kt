/*
 * Maps an incoming value to the favorite-toggle API call. apply ignores its argument and builds
 * the URL, headers and body only from the fields set at construction.
 */
package app.shorts

import java.util.AbstractMap
import java.util.HashMap
import org.garratra.constant.Constant
import app.base.ApiRequest
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.garratra.application.MidaLiaApplication
import org.garratra.mvvm.model.data.shorts.SetShortsUserFavoriteData

internal class ShortFavoriteRequestMapper(val request: SetFavoriteRequest
  , val short_id: Int, val status: Boolean) : Function<String, Flowable<SetShortsUserFavoriteData>> {
  override fun apply(dispatcher: String): Flowable<SetShortsUserFavoriteData> {
    val retrofitClient = MidaLiaApplication.getAppComponent().shortsApi
    val constants = MidaLiaApplication.instance.constant
    // The prefix comes from vcd5ac6f403d60dad on the app constants, and the short id is appended
    // as a query parameter.
    val path = """${constants.vcd5ac6f403d60dad(constants.context)}set_shorts_user_fav/?short_id=$short_id"""
    val headers: HashMap<String, String> = ApiRequest.requestExecutor.buildHeaders(null)
    val params: AbstractMap<String, Any?> = ParamStringMap()
    // A true status sends 1 and a false status sends 0, so status=false gives status=0 in the
    // body.
    params.put("status", if (status) 1 else 0)
    return retrofitClient.setUserFavorite(path, headers, params)
  }
}
