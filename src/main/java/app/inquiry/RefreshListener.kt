package app.inquiry

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** A swipe on the inquiry list: logged, then the list reloads a second later. */
class RefreshListener(private val fragment: InquiryListFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.analyticsCenter.logWithDefaults(fragment.screenName, "swipe_to_refresh")
        fragment.handler.postDelayed(RefreshTask(fragment), 1000L)
    }
}
