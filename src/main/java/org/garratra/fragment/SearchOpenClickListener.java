/*
 * Enters search mode on tap: sets searchMode, swaps the title and open button for the search bar
 * and close button, focuses the field and opens the keyboard. The final call can only hide the
 * controls, since showControls does nothing once searchMode is true.
 */
package org.garratra.fragment;

import android.view.View;

import org.garratra.analytics.Analytics;
import org.garratra.util.KeyboardHelper;

final class SearchOpenClickListener implements View.OnClickListener {

    final FragmentLearning fragment;

    SearchOpenClickListener(FragmentLearning fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Analytics.init();
        Analytics.logEvent(FragmentLearning.pageName, "click search open");
        android.util.Log.i("SearchMode", "true");
        fragment.searchMode = true;
        fragment.titleView.setVisibility(View.GONE);
        fragment.searchOpenLayout.setVisibility(View.GONE);
        fragment.searchCloseLayout.setVisibility(View.VISIBLE);
        fragment.searchBar.setVisibility(View.VISIBLE);
        fragment.searchInput.requestFocus();
        KeyboardHelper.toggleKeyboard(fragment.activity, true, fragment.searchInput);
        fragment.updateControlsVisibility();
    }
}
