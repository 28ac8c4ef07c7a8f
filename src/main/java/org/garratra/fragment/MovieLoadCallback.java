/*
 * Receives movie-load results: resets the scroll listener, clears the refresh state guarded by
 * swipeRefresh.a, adopts the loader's list as the fragment's movieList, and sets the trailing
 * load-more row, the empty view and ads by status. The adapter refresh is posted to the recycler,
 * so it runs after this callback, including any ad insertions made below.
 */
package org.garratra.fragment;

import java.util.ArrayList;

import org.garratra.data.learning.MovieItem;
import org.garratra.loader.learning.MovieListLoader;

final class MovieLoadCallback implements MovieListLoader.MovieLoadListener {

    final FragmentLearning fragment;

    MovieLoadCallback(FragmentLearning fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMoviesLoaded(ArrayList<MovieItem> movieList, int loadStatus) {

        android.util.Log.i("loadStatus", "OnLoadGGG:" + loadStatus);

        fragment.resetScrollListener();
        if (fragment.swipeRefresh.a) {
            fragment.swipeRefresh.setRefreshing(false);
        }

        fragment.movieList = movieList;
        fragment.recyclerView.post(new MovieRefreshRunnable(this));

        fragment.emptyView.setAlpha(0);
        android.util.Log.i("loadStatus", String.valueOf(loadStatus));
        // Status -1 keeps the trailing row; 0 keeps it only when items exist; -2 removes it and
        // shows the empty view if the list is empty; 1 adds ads and shows either the row or the
        // empty view; 2 only adds ads.
        switch (loadStatus) {
            case -1:
                fragment.adapter.showLoadMore = true;
                break;
            case 0:
                if (fragment.movieList == null)
                    fragment.movieList = new ArrayList<>();
                fragment.adapter.showLoadMore = fragment.movieList.size() != 0;
                break;
            case -2:
                fragment.adapter.showLoadMore = false;
                fragment.emptyView.setAlpha(fragment.movieList.size() != 0 ? 0 : 1);
                break;
            case 1:
                fragment.addAdvertisements();
                fragment.adapter.showLoadMore = fragment.movieList.size() != 0;
                fragment.emptyView.setAlpha(fragment.movieList.size() == 0 ? 1 : 0);
                break;
            case 2:
                fragment.addAdvertisements();
                break;
        }
        // Reports the final size, including ad items just inserted.
        if (fragment.movieList != null && fragment.nativeAdController != null) {
            fragment.nativeAdController.updateCount(fragment.movieList.size());
        }
    }
}
