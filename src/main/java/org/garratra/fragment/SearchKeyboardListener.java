/*
 * Reacts to the search field's keyboard events. Back with an empty field leaves search mode. Enter
 * either submits the query to movieLoader.search, saving the browsing list first, or leaves search
 * mode when not submitted.
 */
package org.garratra.fragment;

import java.util.ArrayList;

import org.garratra.analytics.Analytics;
import org.garratra.views.EditTextKeyboard;

final class SearchKeyboardListener implements EditTextKeyboard.KeyboardHideListener {

    final FragmentLearning fragment;

    SearchKeyboardListener(FragmentLearning fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackPressed2() {
        if (!fragment.searchInput.hasText) {
            if (fragment.searchMode) {
                fragment.exitSearchMode();
                fragment.showControls();
            }
        }
    }

    @Override
    public final void onEnterPressed(boolean submitted, String query) {
        fragment.hideKeyboard();
        if (submitted) {
            fragment.updateControlsVisibility();

            // Only the first query saves a copy; later queries made while results show keep it, so
            // exitSearchMode returns to browsing rather than to earlier results.
            if (!fragment.movieLoader.searchActive) {
                fragment.savedMovieList = new ArrayList<>(fragment.movieList);
            }

            Analytics.init();
            Analytics.logEvent(FragmentLearning.pageName, "search", query);

            fragment.movieLoader.search(query, fragment.movieList);
        } else {
            fragment.showControls();
            fragment.exitSearchMode();
        }
    }
}
