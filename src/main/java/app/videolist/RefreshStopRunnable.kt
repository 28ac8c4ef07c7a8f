package app.videolist

/**
 * Stops the swipe refresh indicator.
 */
class RefreshStopRunnable(val fragment: VideoListFragment) : Runnable {
    /**
     * Reads the binding when it runs, not when it is built.
     */
    override fun run() {
        this.fragment.getViewBinding().swipeRefreshLayout.setRefreshing(false)
    }
}
