/*
 * Looks up words through the repository, pairs the resulting list with its saved states, stores
 * both and emits the words read back from the database. Work runs on io and results reach the main
 * thread.
 */
package app.realm2

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class TextSyncAction(
        private val viewModel: TextViewModel,
        private val texts: List<String>
) : () -> Disposable {

    override fun invoke(): Disposable {
        return viewModel.asFlowable()
                .flatMap { viewModel.repository.lookUpTexts(texts) }
                .flatMap { list ->
                    Flowable.zip(Flowable.just(list), viewModel.repository.loadSavedStates(list),
                            BiFunction { l, saves -> viewModel.repository.syncTexts(l, saves, texts) })
                }
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { viewModel.onRequestFinished() }
                .subscribeBy(onError = { viewModel.handleThrowable(it, false) }, onNext = { viewModel.notifySuccess(it) })
    }
}
