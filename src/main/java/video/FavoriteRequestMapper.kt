package video

import app.base.ApiRequest
import app.net.retrofit.ResponseHolder
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Sends the request that adds or removes a saved video.
 */
class FavoriteRequestMapper(
    private val videoId: Int,
    private val viewModel: VideoFavoriteViewModel,
    private val addToFavorites: Boolean
) : Function<String, Observable<ResponseHolder<Void>>> {
    override fun apply(it: String): Observable<ResponseHolder<Void>> {
        val api = ApiRequest.appComponent.getRenderPipeline()
        val url = ApiRequest.constant.getUserDetailUrl()
        val headers = ApiRequest.authManager.buildHeaders(null)
        val requestMap = StringKeyMap2()
        // The body carries the id under "data" as a one-element array.
        requestMap["data"] = arrayOf(videoId)
        // Adding and removing use the same url and body; only the api call differs.
        return if (addToFavorites) api.submitVideoEvent(url, headers, requestMap) else api.deleteVideoItem(url, headers, requestMap)
    }
}
