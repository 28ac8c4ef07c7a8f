/*
 * Tracks "click record content close" labelled "header" and hides the record panel.
 * ActivityVideo$36 does the same with the label "button".
 */
package org.garratra.midalia;

import android.view.View;

import org.garratra.analytics.Tracker;

final class ActivityVideo$23 implements View.OnClickListener {
    final /* synthetic */ ActivityVideo video;

    ActivityVideo$23(ActivityVideo activity) {
        this.video = activity;
    }

    @Override
    public final void onClick(View _view) {
        Tracker.getInstance();
        Tracker.trackEvent(ActivityVideo.PAGE_NAME, "click record content close", "header");
        this.video.hideRecordPanel();
    }
}
