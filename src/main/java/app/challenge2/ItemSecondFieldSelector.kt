/*
 * Picks the network load-state LiveData out of a paging result, so a screen can observe loading
 * separately from the items.
 */
package app.challenge2

import androidx.lifecycle.LiveData
import app.paging.LoadState
import app.paging.PagingResult
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeCommentListData

object ItemSecondFieldSelector :
    (PagingResult<PronunciationChallengeCommentListData.Comment>) -> LiveData<LoadState> {
    override fun invoke(pagingResult: PagingResult<PronunciationChallengeCommentListData.Comment>): LiveData<LoadState> {
        return pagingResult.networkState
    }
}
