/*
 * Sends a feedback map that FeedbackScope builds from a fixed content string, subscribing and
 * disposing on io and observing on the main thread. The emitted value is not read; onNext just
 * calls owner.onDone.
 */
package app.membership

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class SubmitFeedbackPayloadSingle(private val owner: FeedbackRequest,
                                  private val email: String,
                                  private val content: String,
                                  private val type: String) : () -> Disposable {

override fun invoke(): Disposable {
    return owner.asFlowable()
        .flatMap(FeedbackScope(owner, email, content, type))
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally { owner.onFinish() }
        .subscribeBy(
            onError = {
                owner.onError(it)
            },

            onNext = { owner.onDone() }
        )
}
}
