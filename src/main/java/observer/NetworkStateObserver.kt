package observer

import androidx.lifecycle.Observer
import app.paging.LoadState
import org.garratra.mvvm.view.challenge.PronunciationChallengeActivity

/** The comments' load state: the list's footer shows it, and a finished load ends the pull to refresh. */
class NetworkStateObserver(private val activity: PronunciationChallengeActivity, private val case: Int) : Observer<LoadState> {
    override fun onChanged(value: LoadState) {
        activity.challengeCommentAdapter.setFilter(value)
        if (value.status != LoadState.LoadStatus.LOADING) activity.viewBinding.swipeRefreshLayout.isRefreshing = false
    }
}
