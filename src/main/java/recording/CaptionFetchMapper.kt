/*
 * Turns an analysis result into a stream that, in mode 0, also fetches the user's membership and
 * the caption line's best score, then zips all three into one result through AnalysisCombiner. Any
 * other mode throws.
 */
package recording

import app.base.ApiRequest
import app.network.module.RequestHelper
import com.midalia.core.module.constants.CoreConstant
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.garratra.application.MidaLiaApplication
import org.garratra.mvvm.model.data.record.VideoRecordingAnalysisData
import url.UrlBuilder

internal class CaptionFetchMapper(
    private val owner: RequestHelper<*>,
    private val captionLineId: Int,
    private val mode: Int,
) : Function<VideoRecordingAnalysisData, Flowable<VideoRecordingAnalysisData>> {
    override fun apply(result: VideoRecordingAnalysisData): Flowable<VideoRecordingAnalysisData> {
        return when (mode) {
            0 -> {
                val currentVideo = Flowable.just(result)
                // The cast fails with ClassCastException if the owner is any other RequestHelper
                // subtype.
                val vm = owner as RecordingViewModel
                val membership = MidaLiaApplication.getAppComponent().userApi2.getMembershipMidaLia(
                            MidaLiaApplication.instance.constant.getSettingsUrl(),
                            RequestHelper.createLanguageParams(vm),
                        )
                val requestService = MidaLiaApplication.getAppComponent().videoRecordingAnalysisApi
                val constant = MidaLiaApplication.instance.constant
                val captionLineIdText = captionLineId.toString()
                // The joined URL is a format string, filled below with the user id and then the
                // caption line id.
                val urlFormat = UrlBuilder.join(
                    constant.apiUrl(CoreConstant.ApiVersion.V_2_1),
                    constant.v7178e881af9a396a(constant.context),
                )
                val bestScore = requestService.getBestScore(
                    String.format(urlFormat, constant.user.userId, captionLineIdText),
                    ApiRequest.requestExecutor.buildHeaders(null),
                )
                // Flowable.just emits once, so zip emits at most one combined item, after
                // membership and best score have each emitted; an error from any source ends the
                // stream.
                Flowable.zip(currentVideo, membership, bestScore, AnalysisCombiner(vm))
            }
            // The other case (a video's detail, for a source nothing starts) is not in this build.
            else -> throw IllegalArgumentException("mode $mode")
        }
    }
}
