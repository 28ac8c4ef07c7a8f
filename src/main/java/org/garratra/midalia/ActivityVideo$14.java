/*
 * On a click, tracks a "back" event labelled "back press" under the activity's page name, then
 * sends the held activity back through goBackToMain.
 */
package org.garratra.midalia;

import android.view.View;

import org.garratra.analytics.Tracker;

final class ActivityVideo$14 implements View.OnClickListener {
    final /* synthetic */ ActivityVideo video;

    ActivityVideo$14(ActivityVideo activity) {
        this.video = activity;
    }

    @Override
    public final void onClick(View _view) {
        Tracker.getInstance();
        Tracker.trackEvent(ActivityVideo.PAGE_NAME, "back", "back press");
        this.video.goBackToMain();
    }
}
