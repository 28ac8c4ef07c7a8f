/*
 * Starts the question load for owner and returns the Disposable from subscribe. Each String from
 * owner.asFlowable goes through TextSaveRequester on the io scheduler. ResultFieldSetter with kind
 * 0 stores the Subscription on owner when subscribing. The result or the error returns to owner on
 * the main thread.
 */
package app.seldatix

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TextSaveLoader(
    val owner: QuestionLoader,
    val bookId: Int,
    val flag: Boolean?
) : () -> Any {

    override fun invoke(): Any {
        val io = Schedulers.io()
        return (
            (
                owner.asFlowable()
                    .flatMap(TextSaveRequester(owner, bookId, flag))
                    .subscribeOn(io)
                    .unsubscribeOn(io)
                    .observeOn(AndroidSchedulers.mainThread())
                ).doOnSubscribe(ResultFieldSetter(0, owner))
            ).subscribe(
            { owner.notifySuccess(it) },
            { owner.handleThrowable(it, false) }
        )
    }
}
