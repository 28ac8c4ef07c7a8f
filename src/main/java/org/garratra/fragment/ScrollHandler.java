/*
 * Connects the recycler's scroll callbacks to the fragment. onLoadMore loads another page with the
 * current filters, onScrollDown may hide the controls, onScrollUp shows them, and each valid
 * position is saved for restoring after rotation.
 */
package org.garratra.fragment;

import android.support.v7.widget.LinearLayoutManager;

import org.garratra.recycler.EndlessScrollListener;

final class ScrollHandler extends EndlessScrollListener {

    final FragmentLearning fragment;

    ScrollHandler(FragmentLearning fragment, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        // In search mode there is no paging: the trailing row is removed and the list rebound.
        if (fragment.searchMode) {
            fragment.adapter.showLoadMore = false;
            fragment.adapter.notifyDataSetChanged();
        } else {
            fragment.adapter.showLoadMore = true;
            fragment.movieLoader.load(fragment.movieList, true, fragment.levelFilter, fragment.overviewFilter, fragment.channelFilter, fragment.accentFilter);
            if(fragment.apiV2Enabled) {
                fragment.apiV2Loader.load(true, fragment.levelFilter, fragment.channelFilter, fragment.accentFilter);
            }
        }
    }

    @Override
    public final void onScrollDown() {
        fragment.updateControlsVisibility();
    }

    @Override
    public final void onScrollUp() {
        fragment.showControls();
    }

    @Override
    public final void onPositionChanged(int position) {
        // -1 is ignored, so the last real position survives.
        if (position != -1)
            fragment.scrollPosition = position;
    }
}
