/*
 * Reads the caption lines of the VideoData loaded first and asks the caption-save API about their
 * originalText ids. The reply is zipped with the VideoData through CaptionSaveZipper. When the
 * user is logged out or offline, or the video has no caption lines, an empty CoreCaptionSaveData
 * takes the reply's place.
 */
package video

import android.net.Uri
import app.base.ApiRequest
import com.midalia.core.mvvm.model.data.caption.CoreCaptionSaveData
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import merge.CaptionSaveZipper
import org.garratra.mvvm.model.data.video.VideoData
import app.ui2.DeviceInfo

internal class CaptionIdsMapper(private val useCase: VideoProInfoUseCase) : Function<Any, Flowable<out Any>> {

    override fun apply(o: Any): Flowable<out Any> {
        val videoData = o as VideoData

        val captionLineList = videoData.data.captionLines
        // Null ids and 0 are dropped, so lines with ids 7, null, 0, 9 give [7, 9].
        val captionDetailIds = captionLineList.mapNotNull { it.originalText?.id }.filter { it != 0 }

        val first = Flowable.just(videoData)

        // The check is on captionLineList, not captionDetailIds. Lines whose ids were all dropped
        // therefore still send a request, with no ids[] parameters.
        val second = if (ApiRequest.userInfo.isLoggedIn() && DeviceInfo.isNetworkAvailable() && captionLineList.isNotEmpty()) {
            val url = Uri.parse(ApiRequest.constant.captionSavesUrl)
                    .buildUpon()
                    .run {
                        captionDetailIds
                                .forEach {
                                    // Each id becomes its own repeated ids[] parameter, so ids [7,
                                    // 9] add ids[]=7 and ids[]=9. Uri percent-encodes the
                                    // brackets.
                                    appendQueryParameter("ids[]", it.toString())
                                }
                        build()
                    }
                    .toString()
            ApiRequest.appComponent.captionSaveApi
                    .getCaptionSaves(url, ApiRequest.authManager.buildHeaders(null))
        } else {
            Flowable.just(CoreCaptionSaveData.empty())
        }

        return Flowable.zip(first, second, CaptionSaveZipper(1, useCase))
    }
}
