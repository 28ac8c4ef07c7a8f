package recording

import com.midalia.core.module.constants.CoreConstant
import di.Injector
import functions.Mapper
import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.record.VideoRecordingAnalysisBestScoreData
import org.garratra.mvvm.model.data.record.VideoRecordingAnalysisData
import org.garratra.mvvm.model.data.user.MembershipMidaLiaData
import reactive.Observable2
import url.UrlBuilder
import video.VideoViewModel

/**
 * Mode 0 combines an uploaded analysis with the membership data and the best score of the
 * caption line; any other mode fetches the data of the caption line.
 */
internal class CaptionFetchMapper(
    private val owner: RequestHelper<*>,
    private val captionLineId: Int,
    private val mode: Int,
) : Mapper<Any, Any> {
    override fun apply(result: Any): Any {
        // Mode 0 needs a RecordingViewModel owner and a VideoRecordingAnalysisData result. Any
        // other mode needs a VideoViewModel owner, or the casts throw ClassCastException.
        return when (mode) {
            0 -> {
                val postData = result as VideoRecordingAnalysisData
                val currentVideo = Observable2.just(postData)
                val vm = owner as RecordingViewModel
                // The membership request is wrapped by the network cache center rather than sent
                // directly.
                val membership = RequestHelper.getNetworkCacheCenter()
                    .withCache(
                        Injector.getAppComponent().getLayoutEngine().fetchMembership(
                            Injector.getConstants().getSettingsUrl(),
                            RequestHelper.createLanguageParams(vm),
                        ),
                        true,
                    )
                val requestService = Injector.getAppComponent().timerService.value
                val constant = Injector.getConstants()
                val captionLineIdText = captionLineId.toString()
                val urlFormat = UrlBuilder.join(
                    constant.getUrl(CoreConstant.ApiVersion.V_2_1),
                    constant.v7178e881af9a396a(constant.nativeKey),
                )
                // The format takes the user ID first and the caption line ID, as text, second.
                val bestScore = requestService.getBestScore(
                    String.format(urlFormat, constant.userInfo.getUserId(), captionLineIdText),
                    Injector.getRequestExecutor().buildHeaders(null),
                )
                // AnalysisCombiner joins the three sources: it saves the membership and returns
                // the analysis with the best score.
                Observable2.zip(
                    currentVideo, membership, bestScore,
                    AnalysisCombiner<VideoRecordingAnalysisData,
                        MembershipMidaLiaData, VideoRecordingAnalysisBestScoreData,
                        VideoRecordingAnalysisData>(vm),
                )
            }
            else -> {
                val view = owner as VideoViewModel
                val detailService = Injector.getAppComponent().getDetailService()
                val constant = Injector.getConstants()
                // This format takes only the caption line ID, passed as an Int.
                detailService.getDetail(
                    String.format(
                        UrlBuilder.join(constant.getBaseUrl(), constant.v5cb29d274333e411(constant.nativeKey)),
                        captionLineId,
                    ),
                    RequestHelper.createParams(view),
                )
            }
        }
    }
}
