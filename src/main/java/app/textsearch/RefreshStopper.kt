/*
 * Runnable that hides the pull-to-refresh spinner of the given text list fragment.
 */
package app.textsearch

class RefreshStopper(val textListFragment: TextListFragment) : Runnable {
    override fun run() {
        textListFragment.viewBinding.swipeRefresh.isRefreshing = false
    }
}
