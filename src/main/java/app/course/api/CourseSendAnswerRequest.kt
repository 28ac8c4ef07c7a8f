/*
 * Holds the answer request and its entry point. sendAnswer cancels the request's current work. It
 * then either reports an error straight away when the device is offline, or starts
 * SendAnswerAction. That action's SendAnswerFunction saves the multipart body here before
 * uploading.
 */
package app.course.api

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Flowable
import io.reactivex.internal.functions.Functions
import okhttp3.RequestBody
import app.network.module.RequestHelper
import app.ui2.DeviceInfo
import org.garratra.mvvm.model.data.hero.course.CourseSendAnswerResultData
import java.util.Objects

class CourseSendAnswerRequest : RequestHelper<CourseSendAnswerResultData>() {

    /** The parts of the last answer sent. */
    var requestBody: HashMap<String, RequestBody>? = null

    /**
     * Replaced on every send, so earlier bodies are not kept.
     */
    fun saveRequestBody(body: HashMap<String, RequestBody>) {
        requestBody = body
    }

    companion object {
        /**
         * The answer values and both audio paths default to null, so callers pass only what the
         * question uses.
         */
        @JvmStatic
        fun sendAnswer(request: CourseSendAnswerRequest, review: Boolean, questionId: Int, skeletonId: Int, learningTime: Int, firstAnswer: Int? = null, answers: ArrayList<Any>? = null, fallbackAudioFilePath: String? = null, audioFilePath: String? = null) {
            DeviceInfo.getClassName(request)
            Objects.toString(answers)
            request.cancel()
            // When offline, the status reaches SendAnswerResultConsumer on the main thread, where
            // online results are also observed. Functions.ON_ERROR_MISSING is RxJava's default
            // handler when none is given.
            if (!DeviceInfo.isNetworkAvailable()) {
                // Without a connection the request reports status -2 instead of calling the server
                Flowable.just(-2)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(SendAnswerResultConsumer<Int>(request), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)

            } else {
                request.startRequest(true, SendAnswerAction(request, audioFilePath, fallbackAudioFilePath, questionId, review, skeletonId, learningTime, firstAnswer, answers))
            }
        }
    }

}
