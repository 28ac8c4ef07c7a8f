/*
 * Keeps the Subscription received on subscribe in publishPending, where SpeakingListCancelConsumer
 * later cancels it.
 */
package challenge

import io.reactivex.functions.Consumer
import org.reactivestreams.Subscription

class SpeakingListDisposableConsumer(private val viewModel: ChallengeListSource) : Consumer<Subscription> {
    override fun accept(subscription: Subscription) {
        viewModel.publishPending = subscription
    }
}
