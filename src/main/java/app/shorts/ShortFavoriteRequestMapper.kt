package app.shorts

import java.util.AbstractMap
import java.util.HashMap
import org.garratra.constant.Constant
import app.di.AppComponent
import app.base.BaseRecyclerAdapter
import auth.AuthManager

internal class ShortFavoriteRequestMapper<T, R>(val request: SetFavoriteRequest
  , val short_id: Int, val status: Boolean) : V8.u52e<String, Any> {
  /**
   * The incoming string is not used. The call depends only on short_id and status.
   */
  override fun apply(dispatcher: String): Any {
    val retrofitClient = (BaseRecyclerAdapter.appComponent() as AppComponent).networkClient()
    val constants = BaseRecyclerAdapter.getConstants() as Constant
    // short_id travels in the query string, while status goes in the parameter map.
    val path = """${constants.vcd5ac6f403d60dad(constants.baseUrlKey)}set_shorts_user_fav/?short_id=$short_id"""
    val requestExecutor = BaseRecyclerAdapter.getRequestExecutor()
    AuthManager.DEFAULT_VALUE
    val headers: HashMap<String, String> = requestExecutor.buildHeaders(null)
    val params: AbstractMap<String, Any?> = ParamStringMap()
    // Status is sent as a number, so true becomes 1 and false becomes 0.
    params.put("status", if (status) 1 else 0)
    val call = retrofitClient.setUserFavorite(path, headers, params)
    return call
  }
}
