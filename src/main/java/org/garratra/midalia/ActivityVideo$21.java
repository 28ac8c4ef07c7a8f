/*
 * Tracks a "click record content next" event, then calls access$8200 with 1. The previous handler
 * in ActivityVideo$22 passes -1.
 */
package org.garratra.midalia;

import android.view.View;

import org.garratra.analytics.Tracker;

final class ActivityVideo$21 implements View.OnClickListener {
    final /* synthetic */ ActivityVideo video;

    ActivityVideo$21(ActivityVideo activity) {
        this.video = activity;
    }

    @Override
    public final void onClick(View _view) {
        Tracker.getInstance();
        Tracker.trackEvent(ActivityVideo.PAGE_NAME, "click record content next");
        ActivityVideo.access$8200(this.video, 1);
    }
}
