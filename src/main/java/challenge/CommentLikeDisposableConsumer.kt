/*
 * Hands the Subscription received on subscribe to CommentLikeViewModel's subscription field.
 */
package challenge

import io.reactivex.functions.Consumer
import org.reactivestreams.Subscription

class CommentLikeDisposableConsumer(
        private val viewModel: CommentLikeViewModel
) : Consumer<Subscription> {
    override fun accept(subscription: Subscription) {
        viewModel.subscription = subscription
    }

}
