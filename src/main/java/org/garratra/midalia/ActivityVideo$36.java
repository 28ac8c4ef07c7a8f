/*
 * Tracks "click record content close" labelled "button" and hides the record panel.
 * ActivityVideo$23 does the same with the label "header".
 */
package org.garratra.midalia;

import android.view.View;

import org.garratra.analytics.Tracker;

final class ActivityVideo$36 implements View.OnClickListener {
    final /* synthetic */ ActivityVideo video;

    ActivityVideo$36(ActivityVideo activity) {
        this.video = activity;
    }

    @Override
    public final void onClick(View _view) {
        Tracker.getInstance();
        Tracker.trackEvent(ActivityVideo.PAGE_NAME, "click record content close", "button");
        this.video.hideRecordPanel();
    }
}
