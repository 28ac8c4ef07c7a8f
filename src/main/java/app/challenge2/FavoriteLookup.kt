/*
 * Builds a paged comment result for a keyword from the owner's pager. A null keyword throws.
 */
package app.challenge2

import app.paging.PagingResult
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeCommentListData

class FavoriteLookup(private val owner: FavoriteIdsViewModel) :
    (String?) -> PagingResult<PronunciationChallengeCommentListData.Comment> {

    override fun invoke(keyword: String?): PagingResult<PronunciationChallengeCommentListData.Comment> {
        return owner.pager.createPagedList(keyword!!)
    }
}
