/*
 * Passes each new paged list of challenge comments straight to the activity's comment adapter
 * through submitList.
 */
package observer

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeCommentListData
import org.garratra.mvvm.view.challenge.PronunciationChallengeActivity

/** A new page of the challenge's comments goes to the list. */
class CommentsObserver(private val activity: PronunciationChallengeActivity, private val case: Int) :
    Observer<PagedList<PronunciationChallengeCommentListData.Comment>> {
    /**
     * LiveData calls this on the main thread, so the adapter is updated there.
     */
    override fun onChanged(value: PagedList<PronunciationChallengeCommentListData.Comment>) =
        activity.challengeCommentAdapter.submitList(value)
}
