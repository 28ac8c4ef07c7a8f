package video

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Keeps the subscription of the save request on the view model.
 */
class FavoriteResultConsumer(
    private val viewModel: VideoFavoriteViewModel
) : Consumer<Disposable> {
    override fun accept(it: Disposable) {
        // Runs on subscribe, so the field holds the request before any result arrives.
        viewModel.subscription = it
    }
}
