/*
 * When invoked, starts the bookmark request and returns its Disposable so the caller can cancel
 * it. The host's api stream is flat-mapped into BookmarkRequest and runs on the io scheduler,
 * while results arrive on the main thread. The subscription, each value and any error each go to a
 * host-bound callback.
 */
package app.feed

import app.callbacks.CallbackDispatcher
import app.util.ErrorCallback
import app.shorts.ShortsResultConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Lambda

class BookmarkStream(private val host: BookmarkCommand, private val bookmarkId: Int) :
    Lambda<Disposable>(0), Function0<Disposable> {
    override fun invoke(): Disposable {
        return host.api
            .flatMap(BookmarkRequest(host, bookmarkId))
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(CallbackDispatcher(4, host))
            .subscribeBy(
                onError = ShortsResultConsumer(10, host),
                onNext = ErrorCallback(8, host)
            )
    }
}
