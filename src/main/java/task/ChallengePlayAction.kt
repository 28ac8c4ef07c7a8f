/*
 * Sends a listened flag to the challenge's URL each time the repository's flowable emits. It
 * stores the subscription on the repository and returns the reply or error to it on the main
 * thread.
 */
package task

import app.base.ApiRequest
import challenge.VoidResultRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.garratra.application.MidaLiaApplication

/** Reports that the challenge's recording was played (its listened count goes up). */
class ChallengePlayAction(private val task: VoidResultRepository, private val challengeId: Int) : () -> Disposable {
    override fun invoke(): Disposable {
        val constant = MidaLiaApplication.instance.constant
        return task.asFlowable()
            .flatMap {
                // The body is {"data": {"listened": true}}, sent with freshly built headers to the
                // same getChallengeUrl address that the challenge detail fetch uses.
                MidaLiaApplication.getAppComponent().pronunciationChallengeApi.submitChallengeAction(
                    constant.getChallengeUrl(challengeId.toString()), ApiRequest.requestExecutor.buildHeaders(null), mapOf("data" to mapOf("listened" to true)))
            }
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { task.subscription = it }
            .subscribeBy(onError = { task.handleThrowable(it, false) }, onNext = { task.notifySuccess(it) })
    }
}
