/*
 * Starts the review-question request. The repository work runs on the io scheduler and results
 * arrive on the main thread. On subscribe, ResultConsumer kind 0 stores the Subscription in the
 * state, and errors and items go to the state callbacks. The returned value is the Disposable from
 * subscribeBy.
 */
package app.review2

import app.callbacks.StateErrorCallback
import app.results.StateResultCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class ReviewQuestionLoader(
    val state: ReviewQuestionState,
    val questionType: Int,
    val source: String
) : Function0<Any> {
    override fun invoke(): Any {
        return state.getRepository()
            .request(ReviewQuestionRequest(state, questionType, source))
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(ResultConsumer(0, state))
            .subscribeBy(
                onError = StateErrorCallback(2, state),
                onNext = StateResultCallback(5, state)
            )
    }
}
