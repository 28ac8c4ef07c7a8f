/*
 * Runs one multi-id request. Strings from the holder are mapped by CaptionIdsRequestMapper to an
 * API call on the io scheduler, and responses reach CaptionSaveResultHandler on the main thread.
 * onRequestFinished runs when the stream ends or is disposed.
 */
package app.caption4

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class CaptionSaveTask (val store: CaptionStoreHolder, val ids: List<Int>, private val isDelete: Boolean): () -> Any {
    override fun invoke(): Any {
        return store.asFlowable()
                .flatMap(CaptionIdsRequestMapper<String, Any>(store, ids, isDelete))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { store.onRequestFinished() }
                .subscribeBy(onError = { store.handleThrowable(it, false) },
                        onNext = CaptionSaveResultHandler(store, ids, isDelete))
    }

}
