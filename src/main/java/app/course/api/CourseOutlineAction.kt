package app.course.api

/**
 * The URL choice follows learningMode, while loadAfterSwitch only tags the delivered result.
 */
class CourseOutlineAction(val request: CourseOutlineRequest, val courseId: Int, val learningMode: Boolean?, val loadAfterSwitch: Boolean?) : Function0<Any?> {
    override fun invoke(): Any? {
        // hideLoading is tied to the stream, not to the callbacks.
        return i9.u37f.ԩ(
            a9.u52b(
                request.asFlowable()
                .ԭ(CourseOutlineFunction(request, courseId, learningMode))
                .ؠ(n9.u37f.Ԩ)
                .ހ(n9.u37f.Ԩ)
                .ՠ(R8.u528.Ϳ()),
                { request.hideLoading() }
            ),
            { request.postFailure(it) },
            i9.u37f.ԩ,
            OutlineLearningModeConsumer(loadAfterSwitch, request))
    }
}
