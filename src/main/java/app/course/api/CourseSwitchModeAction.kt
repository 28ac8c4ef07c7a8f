/*
 * Switches a course section's learning mode when invoked. CourseSwitchModeFunction builds the call
 * from courseId and sectionId. The work runs on the io scheduler and is observed on the main
 * thread, and the subscription is stored on the request. Failures go to handleThrowable, and the
 * whole Response, not just its body, reaches notifySuccess.
 */
package app.course.api

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class CourseSwitchModeAction(val request: CourseSwitchModeRequest, val courseId: Int, val sectionId: Int) : () -> Disposable {
    override fun invoke(): Disposable {
        return (
                (
                        request.asFlowable()
                                .flatMap(CourseSwitchModeFunction(request, courseId, sectionId)).subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()))
                        .doOnSubscribe { request.subscription = it }
                ).subscribeBy(
                onError = { request.handleThrowable(it, false) },
                onNext = { request.notifySuccess(it) })
    }
}
