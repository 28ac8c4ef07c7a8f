/*
 * Records the subscription handed to doOnSubscribe on the data source, where SubscriptionCanceller
 * later cancels it.
 */
package inquiry2

import io.reactivex.functions.Consumer
import org.reactivestreams.Subscription

internal class SubscriptionSaver<T>(val owner: InquiryPositionalDataSource) : Consumer<Subscription> {
    override fun accept(subscription: Subscription) {
        owner.subscription = subscription
    }
}
