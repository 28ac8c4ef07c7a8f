/*
 * Logs a tap on the level filter button and opens the shared filter panel with argument 0, the
 * value only this button passes.
 */
package org.garratra.fragment;

import android.view.View;

import org.garratra.analytics.Analytics;

final class LevelClickListener implements View.OnClickListener {

    final FragmentLearning fragment;

    LevelClickListener(FragmentLearning fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Analytics.init();
        Analytics.logEvent(FragmentLearning.pageName, "click level");
        fragment.filterPanel.show(0);
    }
}
