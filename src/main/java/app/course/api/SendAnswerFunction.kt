/*
 * Builds the multipart upload of one answer. The URL depends on whether audio is attached. The
 * body gathers the review flag, skeleton, learning time, answer values and at most one audio file.
 * The finished map is saved on the request before the API call is returned.
 */
package app.course.api

import io.reactivex.Flowable
import io.reactivex.functions.Function
import com.midalia.core.module.constants.CoreConstant
import org.garratra.mvvm.model.data.hero.course.CourseSendAnswerResultData
import app.base.ApiRequest
import app.di.AppComponent
import okhttp3.RequestBody
import multipart.ParamBuilder
import app.network.module.RequestHelper
import url.UrlBuilder
import org.garratra.constant.Constant
import java.io.File

class SendAnswerFunction(val request: CourseSendAnswerRequest, val audioFilePath: String?, val fallbackAudioFilePath: String?, val questionId: Int, val review: Boolean, val skeletonId: Int, val learningTime: Int, val firstAnswer: Int?, val answers: ArrayList<Any>?) : Function<String, Flowable<CourseSendAnswerResultData>> {
    override fun apply(t: String): Flowable<CourseSendAnswerResultData> {
        val api = (ApiRequest.apiManager as AppComponent).courseApi
        // Either audio path selects the versioned URL, otherwise the plain base is used; questionId
        // is formatted into the answer template.
        val url = if (audioFilePath != null || fallbackAudioFilePath != null) {
            val constant = ApiRequest.constants as Constant
            String.format(UrlBuilder.build(constant.apiUrl(CoreConstant.ApiVersion.V_2_1), constant.v915404598a7c9479(constant.context)), questionId)
        } else {
            val constant = ApiRequest.constants as Constant
            String.format(UrlBuilder.build(constant.baseUrl, constant.v915404598a7c9479(constant.context)), questionId)
        }
        val paramMap = RequestHelper.createLocaleParams(request)
        var bodyMap = hashMapOf<String, RequestBody>()
        // review is sent as an int part: 1 for true, 0 for false.
        bodyMap.put("isReview", ParamBuilder.intPart(if (review) 1 else 0))
        bodyMap.put("skeletonId", ParamBuilder.intPart(skeletonId))
        bodyMap.put("learningTime", ParamBuilder.intPart(learningTime))
        firstAnswer?.also {
            bodyMap.put("answer[answer_0]", ParamBuilder.intPart(it))
        }
        // List entries become text parts keyed by index and are written after firstAnswer. With
        // firstAnswer 3 and answers ["a", "b"], the map ends with answer_0 = "a" and answer_1 =
        // "b". An empty list adds nothing.
        answers?.also {
            if (!it.isNullOrEmpty()) {
                it.forEachIndexed { i, it ->
                    bodyMap.put("answer[answer_${i}]", ParamBuilder.textPart(it.toString()))
                }
            }
        }

        // The fallback path wins: when it is non-null, only that file is attached and
        // audioFilePath is ignored. audioFilePath is used only when the fallback is null.
        fallbackAudioFilePath?.also {
            File(it).also {
                bodyMap.put(ParamBuilder.fileKey(it, "audioAnswer", it.name), ParamBuilder.filePart(it))
            }
        } ?: audioFilePath?.also {
            File(it).also {
                bodyMap.put(ParamBuilder.fileKey(it, "audioAnswer", it.name), ParamBuilder.filePart(it))
            }
        }

        // Saved before the call, so the request holds exactly the parts being uploaded.
        request.saveRequestBody(bodyMap)
        return api.sendCourseAnswer(url, paramMap, bodyMap)
    }
}
