package app.course.api

class CourseSwitchModeAction(val request: CourseSwitchModeRequest, val courseId: Int, val sectionId: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // Failures go to postFailure and results to postSuccess. hideLoading is attached to the
        // stream itself.
        return i9.u37f.ԩ(
                a9.u52b(
                        request.asFlowable()
                                .ԭ(CourseSwitchModeFunction(request, courseId, sectionId)).ؠ(n9.u37f.Ԩ)
                                .ހ(n9.u37f.Ԩ)
                                .ՠ(R8.u528.Ϳ()),
                        { request.hideLoading() }
                ),
                { request.postFailure(it) },
                i9.u37f.ԩ,
                { request.postSuccess(it) })
    }
}
