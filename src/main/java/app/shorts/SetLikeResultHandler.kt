/*
 * Reports a like-status response to the request and mirrors a successful change into the local
 * database.
 */
package app.shorts

import app.shorts.db.ShortsLikeTransaction
import com.midalia.core.module.database.CoreDatabase
import org.garratra.mvvm.model.data.shorts.SetShortsUserLikeStatusData

internal class SetLikeResultHandler(
    private val request: SetLikeRequest,
    private val shortsId: Int,
    private val like: Boolean
) : (SetShortsUserLikeStatusData) -> Unit {
    override fun invoke(data: SetShortsUserLikeStatusData) {
        // Listeners are notified for every response, before the success check and regardless of
        // its outcome.
        request.notifySuccess(data)
        val result = data.data
        // Local like state is written only on a confirmed success.
        if (result != null && result.success) {
            CoreDatabase.getInstance().executeTransaction(ShortsLikeTransaction(shortsId, like))
        }
    }
}
