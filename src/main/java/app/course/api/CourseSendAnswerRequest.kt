package app.course.api

import app.network.module.RequestHelper
import app.util.NetworkUtils
import org.garratra.mvvm.model.data.hero.course.CourseSendAnswerResultData
import java.util.Objects

class CourseSendAnswerRequest : RequestHelper<CourseSendAnswerResultData>() {

    companion object {
        @JvmStatic
        fun sendAnswer(request: CourseSendAnswerRequest, review: Boolean, questionId: Int, skeletonId: Int, learningTime: Int, firstAnswer: Int? = null, answers: ArrayList<Any>? = null, fallbackAudioFilePath: String? = null, audioFilePath: String? = null) {
            NetworkUtils.tagOf(request)
            Objects.toString(answers)
            // The request is reset before either branch so stale state never mixes with the new
            // result.
            request.reset()
            if (!NetworkUtils.isNetworkAvailable()) {
                // Without a connection the request reports status -2 instead of calling the server
                S8.u528.ԯ(-2)
                        .ՠ(R8.u528.Ϳ())
                        .ֈ(SendAnswerResultConsumer<Int>(request), X8.u37f.ԫ, X8.u37f.ԩ)

            } else {
                // Loading is shown only on the online path. The offline branch posts an error
                // without ever showing it.
                request.showLoading()
                // All optional answer and audio arguments default to null and are passed through
                // as is.
                request.execute(true, SendAnswerAction(request, audioFilePath, fallbackAudioFilePath, questionId, review, skeletonId, learningTime, firstAnswer, answers))
            }
        }
    }

}
