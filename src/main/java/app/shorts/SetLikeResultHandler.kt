package app.shorts

import app.core.ContextProvider
import app.database.RepositoryHooks
import app.shorts.db.ShortsLikeTransaction
import app.network.module.RequestHelper
import com.midalia.core.module.database.CoreDatabase
import org.garratra.mvvm.model.data.shorts.SetShortsUserLikeStatusData

internal class SetLikeResultHandler(
    private val request: SetLikeRequest,
    private val shortsId: Int,
    private val like: Boolean
) : (SetShortsUserLikeStatusData) -> Unit {
    override fun invoke(data: SetShortsUserLikeStatusData) {
        // Success is reported before the payload is checked, so listeners fire even when data is
        // null or success is false.
        request.notifySuccess(data)
        val result = data.data
        // Local like state is written only on a confirmed success, and beforeWrite runs ahead of
        // the transaction.
        if (result != null && result.success) {
            val shortsRepository = RequestHelper.repositoryManager.shortsRepository
            RepositoryHooks.beforeWrite(shortsRepository)
            ContextProvider.getContext()
            CoreDatabase.getInstance().runInTransaction(ShortsLikeTransaction(shortsId, like))
        }
    }
}
