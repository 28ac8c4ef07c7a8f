/*
 * Pull-to-refresh empties the list and resets movieLoader to page 0. The notify rebinds the
 * trailing row, which starts a load with the current filters because the list is empty, and
 * MovieLoadCallback later handles the refresh state.
 */
package org.garratra.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

import org.garratra.analytics.Analytics;

final class SwipeRefreshHandler implements SwipeRefreshLayout.OnRefreshListener {

    final FragmentLearning fragment;

    SwipeRefreshHandler(FragmentLearning fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.movieList.clear();

        fragment.movieLoader.page = 0;
        fragment.adapter.showLoadMore = true;
        fragment.adapter.notifyDataSetChanged();

        Analytics.init();
        Analytics.logEvent(FragmentLearning.pageName, "search", "swipe");
    }
}
