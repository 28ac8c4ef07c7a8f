/*
 * Logs a tap on the sort filter button and opens the shared filter panel with argument 3, the
 * value only this button passes.
 */
package org.garratra.fragment;

import android.view.View;

import org.garratra.analytics.Analytics;

final class SortClickListener implements View.OnClickListener {

    final FragmentLearning fragment;

    SortClickListener(FragmentLearning fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Analytics.init();
        Analytics.logEvent(FragmentLearning.pageName, "click sort");
        fragment.filterPanel.show(3);
    }
}
