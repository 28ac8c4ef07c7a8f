package app.challenge2

import androidx.lifecycle.LiveData
import listing.PagingResult
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeCommentListData

object ItemThirdFieldSelector :
    (PagingResult<PronunciationChallengeCommentListData.Comment>) -> LiveData<k0.u52f<PronunciationChallengeCommentListData.Comment>> {
    override fun invoke(p1: PagingResult<PronunciationChallengeCommentListData.Comment>): LiveData<k0.u52f<PronunciationChallengeCommentListData.Comment>> {
        // Exposes a paging result's paged-list LiveData, for use as a mapping function.
        return p1.pagedList
    }
}
