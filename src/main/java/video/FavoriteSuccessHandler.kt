package video

import app.net.retrofit.ResponseHolder
import com.midalia.core.module.database.CoreDatabase

/**
 * Posts a review note event and stores the new saved state on success.
 */
class FavoriteSuccessHandler(
    private val videoId: Int,
    private val viewModel: VideoFavoriteViewModel,
    private val addToFavorites: Boolean
) : (ResponseHolder<Void>) -> Unit {
    override fun invoke(it: ResponseHolder<Void>) {
        ReviewEventBinder.bus.post(ReviewNoteEvent())
        CoreProvider.getDefaultRealm()
        // The stored state changes to match the action only after success; the response is Void,
        // so an empty result is reported.
        CoreDatabase.getInstance().saveLanmeVanInfo(LanmeVanInfo(videoId, 1, addToFavorites))
        viewModel.notifyEmpty()
    }
}
