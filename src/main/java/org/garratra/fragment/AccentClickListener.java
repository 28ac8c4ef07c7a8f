/*
 * Logs a tap on the accent filter button and opens the shared filter panel with argument 2; the
 * level, channel and sort buttons pass 0, 1 and 3.
 */
package org.garratra.fragment;

import android.view.View;

import org.garratra.analytics.Analytics;

final class AccentClickListener implements View.OnClickListener {

    final FragmentLearning fragment;

    AccentClickListener(FragmentLearning fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Analytics.init();
        Analytics.logEvent(FragmentLearning.pageName, "click accent");
        fragment.filterPanel.show(2);
    }
}
