package video

import org.reactivestreams.Subscription
import io.reactivex.functions.Consumer

/**
 * Keeps the subscription of the save request on the view model.
 */
class FavoriteResultConsumer(
    private val viewModel: VideoFavoriteViewModel
) : Consumer<Subscription> {
    override fun accept(it: Subscription) {
        // Runs on subscribe, so the field holds the request before any result arrives.
        viewModel.subscription = it
    }
}
