package app.course.api

class CourseFeedbackAction(val request: CourseFeedbackRequest, val courseId: Int, val videoContentRating: Int?, val videoContentFeedback: String?, val courseQuestionRating: Int?, val courseQuestionFeedback: String?) : Function0<Any?> {
    override fun invoke(): Any? {
        // The pipeline result is returned to the caller. hideLoading is tied to the stream, not to
        // the failure or success callbacks.
        return i9.u37f.ԩ(
            a9.u52b(
                request
                .asFlowable()
                .ԭ(CourseFeedbackFunction(request, courseId, videoContentRating, videoContentFeedback, courseQuestionRating, courseQuestionFeedback))
                .ؠ(n9.u37f.Ԩ)
                .ހ(n9.u37f.Ԩ)
                .ՠ(R8.u528.Ϳ()),
                { request.hideLoading() }
            ),
            {
                // Failures reach observers only through postFailure.
                request.postFailure(it)
            },
            i9.u37f.ԩ,
            { data ->
                request.postSuccess(data)
            })
    }
}
