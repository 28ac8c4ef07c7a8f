/*
 * Handles the search close button. It logs the tap with the label button, which distinguishes it
 * from the back-press path, and leaves search mode through exitSearchMode.
 */
package org.garratra.fragment;

import android.view.View;

import org.garratra.analytics.Analytics;

final class SearchCloseClickListener implements View.OnClickListener {

    final FragmentLearning fragment;

    SearchCloseClickListener(FragmentLearning fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Analytics.init();
        Analytics.logEvent(FragmentLearning.pageName, "click search close", "button");
        fragment.exitSearchMode();
    }
}
