package challenge

import api.ApiServices
import com.midalia.core.module.constants.CoreConstant
import app.base.CoreProvider
import multipart.MultipartPart
import multipart.ParamBuilder
import org.garratra.constant.Constant
import app.settings.UserInfo
import web.UrlJoiner
import java.io.File
import java.util.HashMap
import io.reactivex.Flowable
import io.reactivex.functions.Function
import retrofit2.Response

class CommentUploadMapper(private val repository: CommentRepository, private val challengeId: Int, private val commentId: Int?, private val content: String?, private val soundFilePath: String?) : Function<String, Flowable<Response<Void>>> {
    override fun apply(accessToken: String): Flowable<Response<Void>> {
        val voidApi = (CoreProvider.apiServices() as ApiServices).voidApi.value
        // 设置POST路径
        val url = if (commentId == null) {
            val constant = CoreProvider.constant() as Constant
            val speakingId = challengeId.toString()
            String.format(UrlJoiner.join(constant.getBaseUrl(CoreConstant.ApiVersion.V_2_1), constant.v84543f59abfc4b6c(constant.nativeKey)), constant.server.getHost(), speakingId)
        } else {
            val constant = CoreProvider.constant() as Constant
            val challengeIdText = challengeId.toString()
            val commentIdText = commentId.toString()
            String.format(UrlJoiner.join(constant.getBaseUrl(CoreConstant.ApiVersion.V_2_1), constant.v554d9f839978b87f(constant.nativeKey)), constant.server.getHost(), challengeIdText, commentIdText)
        }
        // 建立POST
        val headers = CoreProvider.authManager().buildHeaders(null)
        val params = HashMap<String, MultipartPart>()
        // ownerId is always sent. content and the sound file are added only when non-null, so a
        // request may carry ownerId alone.
        params["ownerId"] = ParamBuilder.build((CoreProvider.userInfo() as UserInfo).getUserId())
        content?.apply {
            params["content"] = ParamBuilder.text(this)
        }
        soundFilePath?.apply {
            val soundFile = File(this)
            // The file part's key is built from the field name soundFile and the file's own name.
            params[ParamBuilder.fileName(soundFile, "soundFile", soundFile.name)] = ParamBuilder.file(soundFile)
        }
        // params is handed to the repository only after every part has been added.
        repository.setMultiPartParams(params)
        // 开始POST资料
        return voidApi.uploadVoid(url, headers, params)
    }
}
