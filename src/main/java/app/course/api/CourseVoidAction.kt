package app.course.api

import com.google.android.gms.internal.ads.Zi

class CourseVoidAction (val request: CourseVoidRequest, val courseId: Int, val sectionId: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // Zi receives the request, courseId and sectionId. postSuccess gets a
        // ResponseHolder<Void>, so there is no data to read.
        return i9.u37f.ԩ(
                a9.u52b(
                        request.asFlowable()
                                .ԭ(Zi(request, courseId, sectionId))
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
