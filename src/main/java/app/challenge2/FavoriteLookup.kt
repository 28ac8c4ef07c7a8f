package app.challenge2

import androidx.lifecycle.LiveData
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeCommentListData

class FavoriteLookup(private val owner: FavoriteIdsViewModel) :
    (String?) -> LiveData<k0.u52f<PronunciationChallengeCommentListData.Comment>> {

    override fun invoke(keyword: String?): LiveData<k0.u52f<PronunciationChallengeCommentListData.Comment>> {
        // A null keyword throws NullPointerException; otherwise the pager builds a paged list for
        // it.
        return owner.pager.createPagedList(keyword!!)
    }
}
