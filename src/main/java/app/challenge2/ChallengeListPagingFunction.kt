package app.challenge2

import actions.ActionBinder
import androidx.lifecycle.u78c
import androidx.lifecycle.u79f
import challenge.ChallengeListSource
import challenge.ChallengeListSourceFactory
import challenge.list.ChallengeListMode
import kotlin.jvm.internal.Lambda
import listing.PagingResult
import pronunciation.comments.DeferredAction
import pronunciation.comments.ItemIdReader
import pronunciation.comments.ItemLabelReader

/**
 * Builds the paging bundle for one URL in the given list mode.
 */
class ChallengeListPagingFunction(
    @JvmField val viewModel: ChallengeListViewModel,
    @JvmField val challengeListMode: ChallengeListMode
) : Lambda<PagingResult<*>>(1), (String?) -> PagingResult<*> {

    override fun invoke(str: String?): PagingResult<*> {
        val commentPageConfig = viewModel.store
        // A null URL throws NullPointerException here, before any paging setup.
        val challengeListSourceFactory = ChallengeListSourceFactory(str!!, challengeListMode)
        val pageSize = commentPageConfig.pageSize
        // Zero and negative page sizes are rejected before the paging config is built.
        if (pageSize < 1) {
            throw IllegalArgumentException("Page size must be a positive number")
        }
        val initialLoadSize = if (pageSize < 0) pageSize * 3 else pageSize
        val config = k0.u52f.u528(pageSize, pageSize, initialLoadSize)
        val liveData = k0.u52c(challengeListSourceFactory, config).Ԩ
        // Both derived streams below follow this source LiveData, so they track whichever source
        // the factory currently exposes.
        val sourceLiveData: u78c<ChallengeListSource> = challengeListSourceFactory.sourceLiveData
        val loadStateLiveData = u79f.ԩ(sourceLiveData, ItemLabelReader.INSTANCE)
        val refreshRunner = u79f.ԩ(sourceLiveData, ItemIdReader.INSTANCE)
        return PagingResult(liveData, refreshRunner, loadStateLiveData, ActionBinder(1, challengeListSourceFactory), DeferredAction(0, challengeListSourceFactory))
    }
}
