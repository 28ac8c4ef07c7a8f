/*
 * On a click, logs a "click record content ask question" event to Tracker under the activity's
 * page name, then calls ActivityVideo.access$11500 on the held activity.
 */
package org.garratra.midalia;

import android.view.View;

import org.garratra.analytics.Tracker;

final class ActivityVideo$12 implements View.OnClickListener {
    final /* synthetic */ ActivityVideo video;

    ActivityVideo$12(ActivityVideo activity) {
        this.video = activity;
    }

    @Override
    public final void onClick(View _view) {
        Tracker.getInstance();
        Tracker.trackEvent(ActivityVideo.PAGE_NAME, "click record content ask question");
        ActivityVideo.access$11500(this.video);
    }
}
