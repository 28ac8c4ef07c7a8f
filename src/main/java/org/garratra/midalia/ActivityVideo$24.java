/*
 * Tracks a "click record content Undo" event under the activity's page name, then calls
 * ActivityVideo.access$13800 on the held activity.
 */
package org.garratra.midalia;

import android.view.View;

import org.garratra.analytics.Tracker;

final class ActivityVideo$24 implements View.OnClickListener {
    final /* synthetic */ ActivityVideo video;

    ActivityVideo$24(ActivityVideo activity) {
        this.video = activity;
    }

    @Override
    public final void onClick(View _view) {
        Tracker.getInstance();
        Tracker.trackEvent(ActivityVideo.PAGE_NAME, "click record content Undo");
        ActivityVideo.access$13800(this.video);
    }
}
