/*
 * Runs a course call keyed by courseId and sectionId when invoked. The work is subscribed and
 * unsubscribed on the io scheduler and observed on the Android main thread. The subscription is
 * stored on the request at subscribe time, and errors reach handleThrowable with false.
 */
package app.course.api

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers


class CourseVoidAction (val request: CourseVoidRequest, val courseId: Int, val sectionId: Int) : () -> Disposable {
    override fun invoke(): Disposable {
        // CourseRatingFunction receives the request, courseId and sectionId. notifySuccess gets a
        // Response<Void>, so there is no data to read.
        return (
                (
                        request.asFlowable()
                                .flatMap(CourseRatingFunction(request, courseId, sectionId))
                                .subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()))
                        .doOnSubscribe { request.subscription = it }
                ).subscribeBy(
                onError = { request.handleThrowable(it, false) },
                onNext = { request.notifySuccess(it) })
    }
}
