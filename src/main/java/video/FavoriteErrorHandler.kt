package video

import com.midalia.core.module.database.CoreDatabase

/**
 * Reverts the saved state in the database and reports the error.
 */
class FavoriteErrorHandler(
    private val videoId: Int,
    private val viewModel: VideoFavoriteViewModel,
    private val addToFavorites: Boolean
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        CoreProvider.getDefaultRealm()
        // On failure the stored saved state is set to the opposite of the attempted action.
        CoreDatabase.getInstance().saveLanmeVanInfo(LanmeVanInfo(videoId, 1, !addToFavorites))
        viewModel.handleThrowable(it, false)
    }
}
