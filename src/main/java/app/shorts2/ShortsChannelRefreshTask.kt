/*
 * Runnable posted on swipe-refresh that reloads the fragment's channel and then stops the refresh
 * spinner.
 */
package app.shorts2

class ShortsChannelRefreshTask(private val fragment: ShortsChannelListFragment) : Runnable {

    override fun run() {
        fragment.run {
            viewModel.subscribeChannel(channelId)
            viewBinding.swipeRefreshLayout.isRefreshing = false
        }
    }
}
