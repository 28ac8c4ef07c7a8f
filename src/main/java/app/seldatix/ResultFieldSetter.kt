/*
 * Serves as a doOnSubscribe callback, as TextSaveLoader does with kind 0, writing the upstream
 * Subscription into the target's subscription field. Every branch casts both the argument and
 * target. If a target does not match its kind, the cast throws ClassCastException inside
 * doOnSubscribe. That cancels the upstream and sends the error to the subscriber's error handler.
 */
package app.seldatix

import app.base.ApiRequest
import io.reactivex.functions.Consumer
import org.reactivestreams.Subscription

/**
 * kind decides the handling, and target must match it: QuestionLoader for 0, ApiRequest for any
 * other kind.
 */
class ResultFieldSetter(
    val kind: Int,
    val target: Any
) : Consumer<Any> {

    // Every kind stores the subscription on its request.
    override fun accept(it: Any) {
        when (kind) {
            0 -> {
                // Only kind 0 casts target to QuestionLoader, and any other kind needs target to
                // be an ApiRequest.
                val disposable = it as Subscription
                (target as QuestionLoader).subscription = disposable
            }

            // Kinds 2 through 8 and the else branch run the identical cast and assignment. Kind 1
            // and negative values therefore behave the same as kinds 2 through 8.
            2 -> {
                val disposable = it as Subscription
                (target as ApiRequest<*>).subscription = disposable
            }

            3 -> {
                val disposable = it as Subscription
                (target as ApiRequest<*>).subscription = disposable
            }

            4 -> {
                val disposable = it as Subscription
                (target as ApiRequest<*>).subscription = disposable
            }

            5 -> {
                val disposable = it as Subscription
                (target as ApiRequest<*>).subscription = disposable
            }

            6 -> {
                val disposable = it as Subscription
                (target as ApiRequest<*>).subscription = disposable
            }

            7 -> {
                val disposable = it as Subscription
                (target as ApiRequest<*>).subscription = disposable
            }

            8 -> {
                val disposable = it as Subscription
                (target as ApiRequest<*>).subscription = disposable
            }

            else -> {
                val disposable = it as Subscription
                (target as ApiRequest<*>).subscription = disposable
            }
        }
    }
}
