package app.challenge2

import androidx.paging.PagedList
import androidx.lifecycle.LiveData
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeCommentListData

class FavoriteLookup(private val owner: FavoriteIdsViewModel) :
    (String?) -> LiveData<PagedList<PronunciationChallengeCommentListData.Comment>> {

    override fun invoke(keyword: String?): LiveData<PagedList<PronunciationChallengeCommentListData.Comment>> {
        // A null keyword throws NullPointerException; otherwise the pager builds a paged list for
        // it.
        return owner.pager.createPagedList(keyword!!).pagedList
    }
}
