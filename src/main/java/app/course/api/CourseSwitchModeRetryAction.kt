/*
 * Runs the learning-mode switch from request.asFlowable() with courseId and sectionId. It passes
 * callbacks that call hideLoading on the request, send failures to postFailure and send results to
 * postSuccess.
 */
package app.course.api

import com.google.android.gms.internal.ads.u978

class CourseSwitchModeRetryAction(val request: CourseSwitchModeRequest, val courseId: Int, val sectionId: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return i9.u37f.ԩ(
                a9.u52b(
                        request.asFlowable()
                                .ԭ(u978(request, courseId, sectionId))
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
