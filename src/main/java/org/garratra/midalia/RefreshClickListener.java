/*
 * Retries the profile load when the error panel is tapped.
 */
package org.garratra.midalia;

import android.view.View;

import org.garratra.analytics.Analytics;

final class RefreshClickListener implements View.OnClickListener {

    final ActivityProfile activity;

    RefreshClickListener(ActivityProfile profile) {
        activity = profile;
    }

    @Override
    public final void onClick(View v) {

        Analytics.getInstance();
        Analytics.trackAction(ActivityProfile.pageName, "click refresh");
        // Switches to the loading view at once, then runs loadData 480 ms later through the
        // activity's handler; loadData calls showLoading again before starting the loader.
        activity.showLoading();
        activity.handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                activity.loadData();
            }
        }, 480);

    }

}
