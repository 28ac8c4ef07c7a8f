/*
 * Tracks a "click vocabulary close" event under the activity's page name, then calls
 * ActivityVideo.access$13100 on the held activity.
 */
package org.garratra.midalia;

import android.view.View;

import org.garratra.analytics.Tracker;

final class ActivityVideo$4 implements View.OnClickListener {
    final /* synthetic */ ActivityVideo video;

    ActivityVideo$4(ActivityVideo activity) {
        this.video = activity;
    }

    @Override
    public final void onClick(View _view) {
        Tracker.getInstance();
        Tracker.trackEvent(ActivityVideo.PAGE_NAME, "click vocabulary close");
        ActivityVideo.access$13100(this.video);
    }
}
