package recording

import com.midalia.core.module.constants.CoreConstant
import app.base.ApiRequest
import io.reactivex.Flowable
import io.reactivex.functions.Function
import multipart.ParamBuilder
import okhttp3.RequestBody
import org.garratra.application.MidaLiaApplication
import org.garratra.mvvm.model.data.record.VideoRecordingAnalysisData
import url.UrlBuilder
import java.io.File
import java.util.Locale

/**
 * Uploads the recorded sound file for a caption line and continues with the analysis result.
 */
internal class SoundFileUploader(
    private val viewModel: RecordingViewModel,
    private val captionLineId: Int,
    private val soundFilePath: String,
) : Function<String, Flowable<VideoRecordingAnalysisData>> {
    override fun apply(userData: String): Flowable<VideoRecordingAnalysisData> {
        val requestService = MidaLiaApplication.getAppComponent().videoRecordingAnalysisApi
        val constant = MidaLiaApplication.instance.constant
        val urlFormat = UrlBuilder.join(
            constant.apiUrl(CoreConstant.ApiVersion.V_2_1),
            constant.v9dfc33dd718da31d(constant.context),
        )
        // This format takes only the user ID.
        val url = String.format(urlFormat, constant.user.userId)
        val headers = ApiRequest.requestExecutor.buildHeaders(null)
        val file = File(soundFilePath)
        val parts = HashMap<String, RequestBody>()
        // The file part key is built from the file, the field name "soundFile" and the file name.
        parts[ParamBuilder.fileKey(file, "soundFile", file.name)] = ParamBuilder.filePart(file)
        parts["captionLineId"] = ParamBuilder.intPart(captionLineId)
        parts["dialect"] = ParamBuilder.textPart("en-us")
        parts["platform"] = ParamBuilder.textPart("Android")
        parts["sysLang"] = ParamBuilder.textPart(Locale.getDefault().language)
        viewModel.appendParts(parts)
        // This runs after the defaults are set, so the view model can add parts or replace them by
        // key.
        // The upload result goes on to mode 0, which adds the membership and the best score.
        return requestService.analyzeRecording(url, headers, parts)
            .flatMap(CaptionFetchMapper(viewModel, captionLineId, 0))
    }
}
