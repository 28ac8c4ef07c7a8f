/*
 * Runs one feedback submission through FeedbackPayloadBuilder and returns the Disposable for
 * cancelling it. Each emitted result only triggers owner.onDone, and errors go to owner.onError.
 * owner.onFinish follows either, and the callbacks are delivered on the main thread.
 */
package app.membership

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import tracking.FeedbackPayloadBuilder

class SendRequestSingle(private val owner: FeedbackRequest,
                        private val userId: String,
                        private val message: String,
                        private val source: String) : () -> Disposable {

    override fun invoke(): Disposable = owner.asFlowable()
        .flatMap(FeedbackPayloadBuilder(owner, userId, message, source))
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally { owner.onFinish() }
        .subscribeBy(
            onError = { owner.onError(it) },
            onNext = { owner.onDone() }
        )
}
