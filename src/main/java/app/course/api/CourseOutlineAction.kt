/*
 * Loads a course outline when invoked, with io-thread work and main-thread delivery. Its
 * learningMode argument is what CourseOutlineFunction receives as loadAfterSwitch and uses to pick
 * the URL. Its own loadAfterSwitch is only stamped onto the result by OutlineLearningModeConsumer
 * before notifySuccess.
 */
package app.course.api

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class CourseOutlineAction(val request: CourseOutlineRequest, val courseId: Int, val learningMode: Boolean?, val loadAfterSwitch: Boolean?) : () -> Disposable {
    override fun invoke(): Disposable {
        return (
            (
                request.asFlowable()
                .flatMap(CourseOutlineFunction(request, courseId, learningMode))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .doOnSubscribe { request.subscription = it }
            ).subscribeBy(
            onError = { request.handleThrowable(it, false) },
            onNext = OutlineLearningModeConsumer(loadAfterSwitch, request))
    }
}
