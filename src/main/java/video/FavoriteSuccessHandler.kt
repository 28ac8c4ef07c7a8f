/*
 * Runs when the save request emits a response: posts a ReviewNoteEvent on the shared bus, writes
 * the new saved state to the database, then notifies the view model.
 */
package video

import app.base.CoreProvider
import app.pronunciation.challenge.ExtraInfoCopyTransaction
import app.reviewevent.ReviewEventBinder
import app.reviewevent.ReviewNoteEvent
import com.midalia.core.module.database.CoreDatabase
import kotlin.jvm.internal.Ref
import org.garratra.mvvm.model.data.database.LanmeVanInfo
import retrofit2.Response

/**
 * Posts a review note event and stores the new saved state on success.
 */
class FavoriteSuccessHandler(
    private val videoId: Int,
    private val viewModel: VideoFavoriteViewModel,
    private val addToFavorites: Boolean
) : (Response<Void>) -> Unit {
    override fun invoke(it: Response<Void>) {
        ReviewEventBinder.bus.onNext(ReviewNoteEvent())
        CoreProvider.getDatabase()
        // Stores saved = addToFavorites, the state just requested; the error handler stores its
        // opposite.
        CoreDatabase.getDefaultRealm().executeTransaction(ExtraInfoCopyTransaction(1, Ref.ObjectRef<LanmeVanInfo>().apply { element = LanmeVanInfo(videoId, saved = addToFavorites) }))
        viewModel.notifyEmpty()
    }
}
