/*
 * Opens the watched-video screen from the more menu. The tap is logged first, then the activity
 * starts in single-top mode with the shared transition only if the fragment's AccessChecker allows
 * it. Returns false in every case, leaving the click unconsumed.
 */
package org.garratra.fragment;

import android.content.Intent;
import android.view.MenuItem;

import org.garratra.analytics.Analytics;
import org.garratra.midalia.ActivityWatchedVideo;
import org.garratra.midalia.R;

final class WatchedMenuListener implements MenuItem.OnMenuItemClickListener {

    final FragmentLearning fragment;

    WatchedMenuListener(FragmentLearning fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Analytics.init();
        Analytics.logEvent(FragmentLearning.pageName, "menu", "watched video");
        if(fragment.clickGate.allowAction(FragmentLearning.pageName, "menu watched video")) {
            Intent intent = new Intent(fragment.getActivity(), ActivityWatchedVideo.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            fragment.startActivity(intent);
            fragment.activity.overridePendingTransition(R.anim.z, R.anim.a0);
        }
        return false;
    }
}
