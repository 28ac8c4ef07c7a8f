package recording

import com.midalia.core.module.constants.CoreConstant
import di.Injector
import functions.Mapper
import multipart.MultipartPart
import multipart.ParamBuilder
import url.UrlBuilder
import java.io.File

/**
 * Uploads the recorded sound file for a caption line and continues with the analysis result.
 */
internal class SoundFileUploader<T, R>(
    private val viewModel: RecordingViewModel,
    private val captionLineId: Int,
    private val soundFilePath: String,
) : Mapper<Any, Any> {
    override fun apply(userData: Any): Any {
        val requestService = Injector.getAppComponent().timerService.value
        val constant = Injector.getConstants()
        val urlFormat = UrlBuilder.join(
            constant.getUrl(CoreConstant.ApiVersion.V_2_1),
            constant.v9dfc33dd718da31d(constant.nativeKey),
        )
        // This format takes only the user ID.
        val url = String.format(urlFormat, constant.userInfo.getUserId())
        val headers = Injector.getRequestExecutor().buildHeaders(null)
        val file = File(soundFilePath)
        val parts = HashMap<String, MultipartPart>()
        // The file part key is built from the file, the field name "soundFile" and the file name.
        parts[ParamBuilder.fileKey(file, "soundFile", file.name)] = ParamBuilder.filePart(file)
        parts["captionLineId"] = ParamBuilder.intPart(captionLineId)
        parts["dialect"] = ParamBuilder.textPart("en-us")
        parts["platform"] = ParamBuilder.textPart("Android")
        parts["sysLang"] = ParamBuilder.textPart(Injector.getLocaleSettings().getSysLang())
        // This runs after the defaults are set, so the view model can add parts or replace them by
        // key.
        viewModel.appendParts(parts)
        // The upload result goes on to mode 0, which adds the membership and the best score.
        return requestService.upload(url, headers, parts)
            .flatMap(CaptionFetchMapper(viewModel, captionLineId, 0))
    }
}
