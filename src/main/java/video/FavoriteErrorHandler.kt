/*
 * On a failed save request, writes the opposite of the attempted saved state for the video back to
 * the database, then hands the error to the view model.
 */
package video

import app.base.CoreProvider
import app.pronunciation.challenge.ExtraInfoCopyTransaction
import com.midalia.core.module.database.CoreDatabase
import kotlin.jvm.internal.Ref
import org.garratra.mvvm.model.data.database.LanmeVanInfo

/**
 * Reverts the saved state in the database and reports the error.
 */
class FavoriteErrorHandler(
    private val videoId: Int,
    private val viewModel: VideoFavoriteViewModel,
    private val addToFavorites: Boolean
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        CoreProvider.getDatabase()
        // With saved = !addToFavorites, a failed add stores false and a failed removal stores
        // true.
        CoreDatabase.getDefaultRealm().executeTransaction(ExtraInfoCopyTransaction(1, Ref.ObjectRef<LanmeVanInfo>().apply { element = LanmeVanInfo(videoId, saved = !addToFavorites) }))
        viewModel.handleThrowable(it, false)
    }
}
