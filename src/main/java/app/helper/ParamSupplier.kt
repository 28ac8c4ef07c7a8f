package app.helper

import app.database.transactions.SettingsRetry
import app.database.transactions.SettingsStore
import app.dispatch2.TaggedDispatcher
import app.notification.SettingsConsumer
import kotlin.jvm.internal.Lambda
import callback.CallbackSource
import rx.scheduling.Schedulers
import rx.subscribing.ObservableKt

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
            val store = target as SettingsStore
            val source = store.load().map(TaggedDispatcher(14, store)).subscribeOn(Schedulers.BACKGROUND)
            val consumer = SettingsConsumer(3, store)
            val callbackSource = CallbackSource(source, consumer)
            // Errors go through ParamLambda case 7, which prints the stack trace and forwards the
            // error to the store.
            val onError = ParamLambda(7, store)
            val onNext = SettingsRetry(store)
            // This branch returns whatever subscribeBy returns.
            ObservableKt.subscribeBy(callbackSource, onError, ObservableKt.onCompleteStub, onNext)
        }
        else -> (target as List<*>)
    }
}
