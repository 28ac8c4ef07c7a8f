/*
 * Starts a review-book fetch and returns the Disposable from subscribe. Both branches build the
 * same chain: provider.asFlowable is flatMapped through ReviewBookIdFetcher, and work runs on the
 * io scheduler. Results are observed on the main thread, and the Subscription is stored on the
 * provider when subscribing. Success or failure goes back to the provider. The branches differ
 * only in the kind given to the fetcher and in kind 0 requiring a FullVideoLoader.
 */
package app.seldatix

import app.network.module.RequestHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class VideoIdsLoader(
    val provider: RequestHelper<*>,
    val reviewBookId: Int,
    val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // If provider is not a FullVideoLoader, this cast throws ClassCastException before
                // any subscription is made.
                val loader = provider as FullVideoLoader
                // unsubscribeOn(io) makes a cancel issued from the main thread run upstream on the
                // io scheduler as well.
                val io = Schedulers.io()
                (
                    (
                        loader.asFlowable()
                            .flatMap(ReviewBookIdFetcher(loader, reviewBookId, 0))
                            .subscribeOn(io)
                            .unsubscribeOn(io)
                            .observeOn(AndroidSchedulers.mainThread())
                        ).doOnSubscribe { loader.subscription = it }
                    ).subscribe(
                    { @Suppress("UNCHECKED_CAST") (loader as RequestHelper<Any?>).notifySuccess(it) },
                    { loader.handleThrowable(it, false) }
                )
            }

            else -> {
                // Any nonzero kind is sent to the fetcher as 1: a review book's questions.
                val loader = provider
                val io = Schedulers.io()
                (
                    (
                        loader.asFlowable()
                            .flatMap(ReviewBookIdFetcher(loader, reviewBookId, 1))
                            .subscribeOn(io)
                            .unsubscribeOn(io)
                            .observeOn(AndroidSchedulers.mainThread())
                        ).doOnSubscribe { loader.subscription = it }
                    ).subscribe(
                    { @Suppress("UNCHECKED_CAST") (loader as RequestHelper<Any?>).notifySuccess(it) },
                    { loader.handleThrowable(it, false) }
                )
            }
        }
    }
}
