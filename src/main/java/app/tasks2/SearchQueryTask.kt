package app.tasks2

import app.ads.bridge.SearchApi
import app.operators.SourceWithCallback
import app.profile.CallbackLambda
import app.util.ErrorCallback
import app.profile.ResultConsumer
import app.schedulers.WorkSchedulers
import app.subscribers.emptyAction
import app.subscribers.subscribeWithCallbacks
import app.uithread.UiSchedulers

class SearchQueryTask(private val loader: SuggestTextLoader, private val query: String) : Function0<Any> {
    override fun invoke(): Any {
        // The query is fetched on the background scheduler and delivered on the main thread. The
        // subscription from subscribeWithCallbacks is returned.
        val observable = loader.asFlowable()
            .flatMap(SearchApi(loader, 1, query))
            .subscribeOn(WorkSchedulers.background).unsubscribeOn(WorkSchedulers.background)
            .observeOn(UiSchedulers.mainThread())
        return SourceWithCallback(observable, ResultConsumer(loader, 2)).subscribeWithCallbacks(ErrorCallback(1, loader), emptyAction, CallbackLambda(8, loader))
    }
}
