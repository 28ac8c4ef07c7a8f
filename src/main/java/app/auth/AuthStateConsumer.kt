/*
 * On subscription, stores the received Subscription in the view model's subscription field.
 */
package app.auth

import io.reactivex.functions.Consumer
import org.reactivestreams.Subscription

class AuthStateConsumer<T>
constructor(val vm: BaseAuthViewModel) : Consumer<Subscription> {
    override fun accept(it: Subscription) {
        with(vm) {
            subscription = it
        }
    }
}
