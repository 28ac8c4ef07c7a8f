/*
 * Tracks a "click record content previous" event, then calls access$8200 with -1. The next handler
 * in ActivityVideo$21 passes 1.
 */
package org.garratra.midalia;

import android.view.View;

import org.garratra.analytics.Tracker;

final class ActivityVideo$22 implements View.OnClickListener {
    final /* synthetic */ ActivityVideo video;

    ActivityVideo$22(ActivityVideo activity) {
        this.video = activity;
    }

    @Override
    public final void onClick(View _view) {
        Tracker.getInstance();
        Tracker.trackEvent(ActivityVideo.PAGE_NAME, "click record content previous");
        ActivityVideo.access$8200(this.video, -1);
    }
}
