package app.realm2

import app.bridge.ResolverHub
import app.bridge.TextListMapper
import app.profile.EventCallback
import app.profile.ResultCallback
import app.profile.UiUpdateConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class TextSyncAction(
        private val viewModel: TextViewModel,
        private val texts: List<String>
) : () -> Disposable {

    /**
     * Resolving and mapping run on the io scheduler, and results reach the main thread. doFinally
     * runs after completion, error or disposal alike.
     */
    override fun invoke(): Disposable {
        return viewModel.asFlowable()
                .flatMap(ResolverHub(viewModel, 9, texts))
                .flatMap(TextListMapper(viewModel, 6, texts))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(UiUpdateConsumer(6, viewModel))
                .subscribeBy(onError = EventCallback(7, viewModel), onNext = ResultCallback(10, viewModel))
    }
}
