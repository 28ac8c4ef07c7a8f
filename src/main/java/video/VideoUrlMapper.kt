package video

import app.base.ApiRequest
import app.ui2.DeviceInfo
import com.midalia.core.module.constants.CoreConstant
import com.midalia.core.mvvm.model.data.text.CoreTextListData
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Maps the source value to the related text list of a video, or to an empty list
 * when the user is not logged in or the network is unavailable.
 */
class VideoUrlMapper(
    private val viewModel: TextListViewModel,
    private val videoId: Int
) : Function<String, Observable<CoreTextListData>> {
    override fun apply(it: String): Observable<CoreTextListData> {
        // Only a logged-in user with network gets a request; otherwise one empty list is emitted,
        // so downstream receives data instead of an error.
        return if (ApiRequest.cacheStore.isLoggedIn && DeviceInfo.isNetworkAvailable) {
            val api = ApiRequest.appComponent.getRenderPipeline()
            val constant = ApiRequest.constant
            val videoIdText = videoId.toString()
            val videoPlayerUrl = constant.getUrl(CoreConstant.Url.V_2_1_1)
            val sourceUrl = constant.buildUrl(constant.apiHost)
            val url = VideoQueryUtilsQ.buildUrl(videoPlayerUrl, sourceUrl)
            val userId = constant.user.id
            // The url is a format string whose placeholders are filled in order with the user id
            // and the video id text.
            api.getVideoRelatedTextList(
                String.format(url, userId, videoIdText),
                ApiRequest.authManager.buildHeaders(null)
            )
        } else {
            Observable.just(CoreTextListData.empty())
        }
    }
}
