/*
 * Marks a comment deleted on the server through the challenge API's update call, once per emission
 * of the repository's flowable. The subscription is kept on the repository, and the reply or error
 * comes back to it on the main thread.
 */
package task

import app.base.ApiRequest
import challenge.VoidResultRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.garratra.application.MidaLiaApplication

/** Deletes one of the account's comments ({"data": {"deleted": true}} on the comment). */
class CommentDeleteAction(private val task: VoidResultRepository, private val commentId: Int) : () -> Disposable {
    override fun invoke(): Disposable {
        val constant = MidaLiaApplication.instance.constant
        return task.asFlowable()
            .flatMap {
                // Deletion is an update carrying a flag to the comment's URL, built from the id as
                // a string, rather than a separate delete call.
                MidaLiaApplication.getAppComponent().pronunciationChallengeApi.submitChallengeUpdate(
                    constant.getCommentUrl(commentId.toString()), ApiRequest.requestExecutor.buildHeaders(null), mapOf("data" to mapOf("deleted" to true)))
            }
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { task.subscription = it }
            .subscribeBy(onError = { task.handleThrowable(it, false) }, onNext = { task.notifySuccess(it) })
    }
}
