package app.course.api

/**
 * The parameters are forwarded unchanged to SendAnswerFunction.
 */
class SendAnswerAction(val request: CourseSendAnswerRequest, val audioFilePath: String?, val fallbackAudioFilePath: String?, val questionId: Int, val review: Boolean, val skeletonId: Int, val learningTime: Int, val firstAnswer: Int?, val answers: ArrayList<Any>?) : Function0<Any?> {
    override fun invoke(): Any? {
        // Failures go to postFailure and results to postSuccess. hideLoading is tied to the
        // stream, not to those callbacks.
        return i9.u37f.ԩ(
            a9.u52b(
                request
                .asFlowable()
                .ԭ(SendAnswerFunction(request, audioFilePath, fallbackAudioFilePath, questionId, review, skeletonId, learningTime, firstAnswer, answers))
                .ؠ(n9.u37f.Ԩ)
                .ހ(n9.u37f.Ԩ)
                .ՠ(R8.u528.Ϳ()),
                { request.hideLoading() }
            ),
            { request.postFailure(it) },
            i9.u37f.ԩ,
            { request.postSuccess(it) })
    }
}
