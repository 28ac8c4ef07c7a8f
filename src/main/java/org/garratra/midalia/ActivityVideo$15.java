/*
 * On a click, tracks a "click report caption" event under the activity's page name, then calls
 * ActivityVideo.access$6100 on the held activity.
 */
package org.garratra.midalia;

import android.view.View;

import org.garratra.analytics.Tracker;

final class ActivityVideo$15 implements View.OnClickListener {
    final /* synthetic */ ActivityVideo video;

    ActivityVideo$15(ActivityVideo activity) {
        this.video = activity;
    }

    @Override
    public final void onClick(View _view) {
        Tracker.getInstance();
        Tracker.trackEvent(ActivityVideo.PAGE_NAME, "click report caption");
        ActivityVideo.access$6100(this.video);
    }
}
