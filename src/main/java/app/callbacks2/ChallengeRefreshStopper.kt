/*
 * A Runnable that turns off the fragment's swipe-to-refresh spinner when run.
 */
package app.callbacks2

class ChallengeRefreshStopper(private val fragment: ChallengeTabFragment) : Runnable {
    override fun run() {
        fragment.viewBinding.swipeRefresh.isRefreshing = false
    }
}
