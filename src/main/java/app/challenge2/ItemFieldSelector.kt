/*
 * Picks the paged-list LiveData out of a paging result, for passing wherever a function from
 * result to LiveData is expected. ItemThirdFieldSelector returns the same field.
 */
package app.challenge2

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import app.paging.PagingResult
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeCommentListData

object ItemFieldSelector :
    (PagingResult<PronunciationChallengeCommentListData.Comment>) -> LiveData<PagedList<PronunciationChallengeCommentListData.Comment>> {
    override fun invoke(pagingResult: PagingResult<PronunciationChallengeCommentListData.Comment>): LiveData<PagedList<PronunciationChallengeCommentListData.Comment>> {
        return pagingResult.pagedList
    }
}
