/*
 * Starts a word search. The repository's flowable is flat-mapped into MultiTypeHolder's request,
 * runs on the io scheduler and is observed on the main thread. The subscribe, error and result
 * callbacks are all bound to the repository.
 */
package app.text.words

import app.util.ErrorCallback
import app.callbacks.ResultCallback
import handlers.SubscribeHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class WordListFetchAction(
    val repository: CoreTextListRepository,
    val words: ArrayList<String>
) : Function0<Any> {
    override fun invoke(): Any {
        return repository.startFlowable().flatMap(MultiTypeHolder(repository, 0, words))
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(SubscribeHandler(7, repository))
            .subscribeBy(
                onError = ErrorCallback(9, repository),
                onNext = ResultCallback(8, repository)
            )
    }
}
