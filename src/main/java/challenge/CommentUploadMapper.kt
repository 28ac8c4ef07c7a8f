/*
 * Turns an access token into the multipart POST of a challenge comment. The URL comes from one of
 * two path templates filled with the user id and challenge id, plus the comment id for a reply.
 * The parts always include ownerId and add content and the sound file only when they are given.
 * The same map is handed to the repository and then to uploadVoid.
 */
package challenge

import com.midalia.core.module.constants.CoreConstant
import app.base.ApiRequest
import multipart.ParamBuilder
import org.garratra.constant.Constant
import app.settings.UserInfo
import okhttp3.RequestBody
import url.UrlBuilder
import org.garratra.application.MidaLiaApplication
import java.io.File
import java.util.HashMap
import io.reactivex.Flowable
import io.reactivex.functions.Function
import retrofit2.Response

class CommentUploadMapper(private val repository: CommentRepository, private val challengeId: Int, private val commentId: Int?, private val content: String?, private val soundFilePath: String?) : Function<String, Flowable<Response<Void>>> {
    override fun apply(accessToken: String): Flowable<Response<Void>> {
        val voidApi = MidaLiaApplication.getAppComponent().voidResponseApi
        // 设置POST路径
        val url = if (commentId == null) {
            val constant = MidaLiaApplication.instance.constant
            val speakingId = challengeId.toString()
            String.format(UrlBuilder.join(constant.apiUrl(CoreConstant.ApiVersion.V_2_1), constant.v84543f59abfc4b6c(constant.context)), constant.user.userId, speakingId)
        } else {
            val constant = MidaLiaApplication.instance.constant
            val challengeIdText = challengeId.toString()
            val commentIdText = commentId.toString()
            // The reply template is filled with three values in order: user id, challenge id,
            // comment id.
            String.format(UrlBuilder.join(constant.apiUrl(CoreConstant.ApiVersion.V_2_1), constant.v554d9f839978b87f(constant.context)), constant.user.userId, challengeIdText, commentIdText)
        }
        // 建立POST
        val headers = ApiRequest.requestExecutor.buildHeaders(null)
        val params = HashMap<String, RequestBody>()
        params["ownerId"] = ParamBuilder.intPart(MidaLiaApplication.instance.constant.user.userId)
        // A text-only comment sends ownerId and content, and a voice-only one sends ownerId and
        // the file part. With neither, only ownerId is sent.
        content?.apply {
            params["content"] = ParamBuilder.textPart(this)
        }
        soundFilePath?.apply {
            val soundFile = File(this)
            // The file part's key comes from ParamBuilder.fileKey, given the soundFile field name
            // and the file's name.
            params[ParamBuilder.fileKey(soundFile, "soundFile", soundFile.name)] = ParamBuilder.filePart(soundFile)
        }
        repository.setMultiPartParams(params)
        // 开始POST资料
        return voidApi.uploadVoid(url, headers, params)
    }
}
