/*
 * Picks the paged-list LiveData out of a paging result. It returns the same field as
 * ItemFieldSelector, so either one can back the comments list.
 */
package app.challenge2

import androidx.paging.PagedList
import androidx.lifecycle.LiveData
import app.paging.PagingResult
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeCommentListData

object ItemThirdFieldSelector :
    (PagingResult<PronunciationChallengeCommentListData.Comment>) -> LiveData<PagedList<PronunciationChallengeCommentListData.Comment>> {
    override fun invoke(pagingResult: PagingResult<PronunciationChallengeCommentListData.Comment>): LiveData<PagedList<PronunciationChallengeCommentListData.Comment>> {
        return pagingResult.pagedList
    }
}
