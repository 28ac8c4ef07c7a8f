/*
 * Saves the analyzed caption items from the zipped analysis result through CaptionSaver, then
 * returns the pro info unchanged so the stream carries on with it.
 */
package video

import io.reactivex.rxjava3.functions.BiFunction
import org.garratra.mvvm.model.data.caption.CaptionAnalyzeInfoData
import org.garratra.mvvm.model.data.video.VideoProInfoData
import app.caption.util.CaptionSaver

internal class CaptionAnalyzeInfoApplier(private val useCase: VideoProInfoUseCase) :
        BiFunction<VideoProInfoData, CaptionAnalyzeInfoData, VideoProInfoData> {

    override fun apply(videoProInfoData: VideoProInfoData, captionDetailInfo: CaptionAnalyzeInfoData): VideoProInfoData {
        // Any value this call returns is discarded; only its side effect matters here.
        CaptionSaver.saveCaptions(captionDetailInfo.data.items)

        return videoProInfoData
    }
}
