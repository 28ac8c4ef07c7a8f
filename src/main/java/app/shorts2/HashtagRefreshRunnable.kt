/*
 * Reloads the fragment's view model by resetting its URL input, then stops the swipe-refresh
 * spinner.
 */
package app.shorts2

class HashtagRefreshRunnable(val fragment: SubscribedHashtagsFragment) :
    Runnable {
    override fun run() {
        fragment.viewModel.urlInput.value = fragment.viewModel.apiUrl
        System.gc()
        fragment.viewBinding.swipeRefreshLayout.isRefreshing = false
    }
}
