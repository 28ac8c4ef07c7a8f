/*
 * Turns a challenge list url into a PagingResult. It builds a ChallengeListSourceFactory for the
 * url and mode and a LivePagedList sized by the view model's store. It adds load-state and refresh
 * LiveData that follow whichever source the factory last published, and an action that invalidates
 * that source.
 */
package app.challenge2

import androidx.paging.Config
import androidx.paging.LivePagedListBuilder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import challenge.ChallengeListSource
import challenge.ChallengeListSourceFactory
import pronunciation.ChallengeListMode
import kotlin.jvm.internal.Lambda
import app.paging.PagingResult
import pronunciation.comments.DeferredAction
import pronunciation.comments.ItemIdReader
import pronunciation.comments.ItemLabelReader

class ChallengeListPagingFunction(
    @JvmField val viewModel: ChallengeListViewModel,
    @JvmField val challengeListMode: ChallengeListMode
) : Lambda<PagingResult<*>>(1), (String?) -> PagingResult<*> {

    override fun invoke(url: String?): PagingResult<*> {
        val commentPageConfig = viewModel.store
        // A null url throws here.
        val challengeListSourceFactory = ChallengeListSourceFactory(url!!, challengeListMode)
        val pageSize = commentPageConfig.pageSize
        // Page size must be at least 1; with 20, the page size, prefetch distance and initial load
        // hint all become 20.
        if (pageSize < 1) {
            throw IllegalArgumentException("Page size must be a positive number")
        }
        val initialLoadSize = if (pageSize < 0) pageSize * 3 else pageSize
        val config = Config(pageSize = pageSize, prefetchDistance = pageSize, initialLoadSizeHint = initialLoadSize)
        val liveData = LivePagedListBuilder(challengeListSourceFactory, config).build()
        val sourceLiveData: MutableLiveData<ChallengeListSource> = challengeListSourceFactory.sourceLiveData
        val loadStateLiveData = sourceLiveData.switchMap(ItemLabelReader.instance)
        val refreshRunner = sourceLiveData.switchMap(ItemIdReader.instance)
        // Invalidating the current source makes the built list ask the factory for a new source,
        // which reloads the list.
        return PagingResult(liveData, refreshRunner, loadStateLiveData, { challengeListSourceFactory.sourceLiveData.value?.invalidate() }, DeferredAction(0, challengeListSourceFactory))
    }
}
