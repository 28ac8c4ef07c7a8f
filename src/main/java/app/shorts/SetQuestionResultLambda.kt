/*
 * Sends one question-result report per invocation, calling the API on an IO thread and passing the
 * response to notifySuccess on the main thread.
 */
package app.shorts

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

internal class SetQuestionResultLambda(
    private val request: SetQuestionResultRequest,
    private val shortsQaId: Int,
    private val correct: Boolean,
    private val wrongAnswerNo: Int?
) : () -> Disposable {
    override operator fun invoke(): Disposable =
        request.asFlowable()
            .flatMap(SetQuestionResultMapper(request, shortsQaId, correct, wrongAnswerNo))
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { request.subscription = it }
            .subscribeBy(
                onError = { request.handleThrowable(it, false) },
                onNext = { request.notifySuccess(it) }
            )
}
