/*
 * Uploads one answer when invoked; CourseSendAnswerRequest.sendAnswer hands it to startRequest.
 * SendAnswerFunction turns the value from request.asFlowable() into the multipart upload, which
 * runs on the io scheduler. Results are observed on the main thread. The subscription is stored on
 * the request, errors go to handleThrowable with false, and each CourseSendAnswerResultData
 * reaches notifySuccess.
 */
package app.course.api

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class SendAnswerAction(val request: CourseSendAnswerRequest, val audioFilePath: String?, val fallbackAudioFilePath: String?, val questionId: Int, val review: Boolean, val skeletonId: Int, val learningTime: Int, val firstAnswer: Int?, val answers: ArrayList<Any>?) : () -> Disposable {
    override fun invoke(): Disposable {
        return (
            (
                request
                .asFlowable()
                .flatMap(SendAnswerFunction(request, audioFilePath, fallbackAudioFilePath, questionId, review, skeletonId, learningTime, firstAnswer, answers))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .doOnSubscribe { request.subscription = it }
            ).subscribeBy(
            onError = { request.handleThrowable(it, false) },
            onNext = { request.notifySuccess(it) })
    }
}
