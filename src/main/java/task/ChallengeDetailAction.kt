/*
 * Turns each emission of the repository's flowable into a fetch of the challenge's URL, built from
 * its id, sent with fresh headers. The subscription is stored on the repository so it can be
 * cancelled, and the reply or error reaches it on the main thread.
 */
package task

import app.base.ApiRequest
import challenge.ChallengeRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.garratra.application.MidaLiaApplication

/** Fetches one challenge; the request's success or error goes to its listeners. */
class ChallengeDetailAction(private val task: ChallengeRepository, private val challengeId: Int) : () -> Disposable {
    override fun invoke(): Disposable {
        // The constant is read once per invoke, outside flatMap.
        val constant = MidaLiaApplication.instance.constant
        return task.asFlowable()
            .flatMap { MidaLiaApplication.getAppComponent().pronunciationChallengeApi.fetchChallenge(constant.getChallengeUrl(challengeId.toString()), ApiRequest.requestExecutor.buildHeaders(null)) }
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { task.subscription = it }
            .subscribeBy(onError = { task.handleThrowable(it, false) }, onNext = { task.notifySuccess(it) })
    }
}
