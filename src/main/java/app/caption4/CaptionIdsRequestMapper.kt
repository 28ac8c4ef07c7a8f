/*
 * Turns each string emitted by a CaptionStoreHolder into one caption API call that carries the
 * whole ids list. The call goes to constants.captionUrl() with params built from null.
 */
package app.caption4

import app.base.ApiRequest
import retrofit2.Response
import io.reactivex.Flowable
import io.reactivex.functions.Function

class CaptionIdsRequestMapper<T : Any, R>(val store: CaptionStoreHolder, val ids: List<Int>, private val isDelete: Boolean) : Function<String, Flowable<Response<Void>>> {
    override fun apply(it: String): Flowable<Response<Void>> {

        val apiBuilder = ApiRequest.apiManager.captionApi
        val constants = ApiRequest.constants
        val url = constants.captionUrl()
        val params = ApiRequest.createParams(null)

        return apiBuilder.run {
            // The body holds a single key, so ids [3, 7] gives {"ids": [3, 7]}.
            val body = StringKeyMapOne().apply {
                put("ids", ids)
            }
            // When isDelete is true the body goes to saveCaption, and when it is false the body
            // goes to deleteCaptions.
            if (isDelete) {
                saveCaption(url, params, body)
            } else {
                deleteCaptions(url, params, body)
            }
        }
    }

}
