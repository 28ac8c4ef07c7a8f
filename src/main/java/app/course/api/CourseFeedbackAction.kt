/*
 * Submits course feedback when invoked. CourseFeedbackFunction turns each value from
 * request.asFlowable() into the feedback API call. That call is subscribed and unsubscribed on the
 * io scheduler, and its results are observed on the Android main thread. The subscription is
 * stored on the request as soon as it starts. Failures go to handleThrowable with false, and each
 * CourseFeedbackData goes to notifySuccess.
 */
package app.course.api

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class CourseFeedbackAction(val request: CourseFeedbackRequest, val courseId: Int, val videoContentRating: Int?, val videoContentFeedback: String?, val courseQuestionRating: Int?, val courseQuestionFeedback: String?) : () -> Disposable {
    override fun invoke(): Disposable {
        return (
            (
                request
                .asFlowable()
                .flatMap(CourseFeedbackFunction(request, courseId, videoContentRating, videoContentFeedback, courseQuestionRating, courseQuestionFeedback))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .doOnSubscribe { request.subscription = it }
            ).subscribeBy(
            onError = {
                request.handleThrowable(it, false)
            },
            onNext = { data ->
                request.notifySuccess(data)
            })
    }
}
