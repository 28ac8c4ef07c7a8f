package app.helper

import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Lambda
import transactions.TextSearchHistoryRemoteDataSource

/**
 * No-argument function whose result is picked by [switchId].
 */
class ParamSupplier(val switchId: Int, val target: Any?): Lambda<Any?>
    (0), () -> Any? {

    override fun invoke(): Any = when (switchId) {
        0 -> {
            (target as (() -> Any?)?)?.invoke()
            Unit
        }
        1 -> {
            val store = target as TextSearchHistoryRemoteDataSource
            // Errors print their stack trace and then go to the store.
            store.asFlowable().flatMap { store.sendKeptSearches() }.subscribeOn(Schedulers.io())
                .doOnSubscribe { store.subscription = it }
                .subscribeBy(onError = { it.printStackTrace(); store.handleThrowable(it, false) }, onNext = { store.notifySuccess(it) })
        }
        else -> (target as List<*>)
    }
}
