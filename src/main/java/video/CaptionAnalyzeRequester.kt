/*
 * Takes the assembled VideoProInfoData and asks the API to analyze the caption detail ids in it.
 * The reply is zipped back with the unchanged data through CaptionAnalyzeInfoApplier. When the
 * user is logged out, the device is offline or there are no ids, an empty CaptionAnalyzeInfoData
 * is zipped in instead, so the data still reaches the applier.
 */
package video

import app.base.ApiRequest
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import org.garratra.mvvm.model.data.caption.CaptionAnalyzeInfoData
import org.garratra.mvvm.model.data.video.VideoProInfoData
import app.ui2.DeviceInfo

internal class CaptionAnalyzeRequester(private val useCase: VideoProInfoUseCase) : Function<Any, Flowable<VideoProInfoData>> {

    override fun apply(o: Any): Flowable<VideoProInfoData> {
        // The input must be VideoProInfoData; anything else throws ClassCastException, which the
        // stream reports as an error.
        val videoProInfoData = o as VideoProInfoData

        // A null caption list gives an empty list, which skips the request. A null captionDetailId
        // is sent as 0, so the ids [5, null] go out as [5, 0].
        val captionDetailIds = videoProInfoData.videoCaptionTextList?.map { it.captionDetailId ?: 0 } ?: emptyList()

        val justData = Flowable.just(videoProInfoData)

        val analyzeInfoData =
                if (ApiRequest.userInfo.isLoggedIn() && DeviceInfo.isNetworkAvailable() && captionDetailIds.isNotEmpty())
                    ApiRequest.appComponent.captionApi.analyzeCaptionInfo(
                            ApiRequest.constant.getCaptionAnalyzeUrl(),
                            ApiRequest.authManager.buildHeaders(null),
                            StringKeyHashMapOne().apply { put("captionDetailIds", captionDetailIds) }
                    )
                else
                    Flowable.just(CaptionAnalyzeInfoData.empty())

        return Flowable.zip(justData, analyzeInfoData, CaptionAnalyzeInfoApplier(useCase))
    }
}
