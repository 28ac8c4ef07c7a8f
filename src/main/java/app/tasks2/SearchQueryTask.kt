/*
 * Fetches search suggestions for one query and reports the result or the error back to the
 * SuggestTextLoader.
 */
package app.tasks2

import android.net.Uri
import app.base.ApiRequest
import com.midalia.core.module.constants.CoreConstant
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.garratra.application.MidaLiaApplication

class SearchQueryTask(private val loader: SuggestTextLoader, private val query: String) : () -> Disposable {
    override fun invoke(): Disposable {
        // The query is fetched on the background scheduler and delivered on the main thread. The
        // subscription from subscribeBy is returned.
        val observable = loader.asFlowable()
            .flatMap {
                val constant = ApiRequest.constants
                // Each emission from the loader starts a fresh request, and the emitted value
                // itself is ignored. Uri.encode keeps the query inside one path segment, so "a b"
                // becomes "a%20b".
                MidaLiaApplication.getAppComponent().appVideoApi.getSearchSuggestText(
                    constant.apiUrl(CoreConstant.ApiVersion.V_2_1) + "suggestTexts/" + Uri.encode(query),
                    ApiRequest.requestExecutor.buildHeaders(null))
            }
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // The subscription is stored on the loader when subscribing begins, before any request
        // runs.
        return observable.doOnSubscribe { loader.subscription = it }
            .subscribeBy(onError = { loader.handleThrowable(it, false) }, onNext = { loader.notifySuccess(it) })
    }
}
