package app.tasks2

import app.ads.bridge.SearchApi
import app.profile.CallbackLambda
import app.profile.ErrorCallback
import app.profile.ResultConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class SearchQueryTask(private val loader: SuggestTextLoader, private val query: String) : Function0<Any> {
    override fun invoke(): Any {
        // The query is fetched on the background scheduler and delivered on the main thread. The
        // subscription from subscribeWithCallbacks is returned.
        val observable = loader.asFlowable()
            .flatMap(SearchApi(loader, 1, query))
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        return observable.doOnSubscribe(ResultConsumer(loader, 2)).subscribeBy({ ErrorCallback(1, loader)(it) }, {}, { CallbackLambda(8, loader)(it) })
    }
}
