/*
 * Builds a LiveData paged list of challenge comments for one url and bundles it in a PagingResult
 * with two load-state streams and invalidate and retry callbacks.
 */
package pronunciation.comments

import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.network.module.NetworkModule2
import app.paging.PagingResult
import challenge.CommentDataSourceFactory
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeCommentListData

class CommentPager : NetworkModule2() {

    private val pageSize = 30

    fun createPagedList(url: String): PagingResult<PronunciationChallengeCommentListData.Comment> {
        val sourceFactory = CommentDataSourceFactory(url)
        val config =
            PagedList.Config.Builder().apply {
                setPageSize(pageSize)
                // Setting the initial load to the page size makes the first fetch ask for 30 items
                // instead of the builder's default of three pages.
                setInitialLoadSizeHint(pageSize)
            }.build()
        val liveData = sourceFactory.sourceLiveData
        // switchMap follows whichever source sourceLiveData currently holds, so state keeps
        // flowing after the source is replaced.
        val loadState = liveData.switchMap { it.initialState }
        val pagedListLiveData = LivePagedListBuilder(sourceFactory, config).build()
        // Both lambdas act on the current source only, and do nothing while sourceLiveData still
        // holds null.
        return PagingResult(pagedListLiveData, loadState, liveData.switchMap { it.afterState }, { liveData.value?.invalidate() }, { liveData.value?.cancelRetry() })
    }

}
