/*
 * Opens the vocabulary screen from the more menu in single-top mode with the shared transition.
 * Unlike the collected and watched items, the tap is logged only after the fragment's
 * AccessChecker allows the action. Returns false in every case.
 */
package org.garratra.fragment;

import android.content.Intent;
import android.view.MenuItem;

import org.garratra.analytics.Analytics;
import org.garratra.midalia.ActivityMyVocabulary;
import org.garratra.midalia.R;

final class VocabularyMenuListener implements MenuItem.OnMenuItemClickListener {

    final FragmentLearning fragment;

    VocabularyMenuListener(FragmentLearning fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if(fragment.clickGate.allowAction(FragmentLearning.pageName, "click menu vocabulary")) {
            Analytics.init();
            Analytics.logEvent(FragmentLearning.pageName, "menu", "vocabulary");
            Intent intent = new Intent(fragment.getActivity(), ActivityMyVocabulary.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            fragment.startActivity(intent);
            fragment.activity.overridePendingTransition(R.anim.z, R.anim.a0);
        }
        return false;
    }
}
