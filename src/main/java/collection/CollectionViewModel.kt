package collection

import androidx.lifecycle.ViewModel
import app.lanmevan.LanmeVanInfoStore
import video.VideoFavoriteViewModel

/** The user's saved videos: whether one is saved, and saving or unsaving it. */
class CollectionViewModel : ViewModel() {
    private val favorite by lazy { VideoFavoriteViewModel() }

    fun isSaved(videoId: Int): Boolean = LanmeVanInfoStore.isSaved(videoId)

    fun toggleSave(videoId: Int) = favorite.toggleFavorite(videoId)
}
