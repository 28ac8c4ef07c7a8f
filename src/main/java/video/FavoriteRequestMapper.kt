/*
 * Ignores the emitted string and turns it into one network call that adds or removes the video
 * from saved items, chosen by addToFavorites.
 */
package video

import app.base.ApiRequest
import io.reactivex.Flowable
import org.garratra.application.MidaLiaApplication
import org.garratra.constant.Constant
import retrofit2.Response
import io.reactivex.functions.Function

/**
 * Sends the request that adds or removes a saved video.
 */
class FavoriteRequestMapper(
    private val videoId: Int,
    private val viewModel: VideoFavoriteViewModel,
    private val addToFavorites: Boolean
) : Function<String, Flowable<Response<Void>>> {
    override fun apply(it: String): Flowable<Response<Void>> {
        val api = MidaLiaApplication.getAppComponent().appVideoApi
        val url = (ApiRequest.constants as Constant).getUserDetailUrl()
        val headers = ApiRequest.requestExecutor.buildHeaders(null)
        val requestMap = StringKeyMap2()
        // The body is {"data": [videoId]}, a one-element array, for both add and delete.
        requestMap["data"] = arrayOf(videoId)
        // True calls submitVideoEvent and false calls deleteVideoItem; both use the same URL and
        // headers.
        return if (addToFavorites) api.submitVideoEvent(url, headers, requestMap) else api.deleteVideoItem(url, headers, requestMap)
    }
}
