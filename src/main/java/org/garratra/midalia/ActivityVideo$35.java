/*
 * Opens record mode only when loginGuard.requireLogin passes for this page and action. It then
 * tracks "click record content open" and calls access$11900. A false result does nothing further
 * here.
 */
package org.garratra.midalia;

import android.view.View;

import org.garratra.analytics.Tracker;

final class ActivityVideo$35 implements View.OnClickListener {
    final /* synthetic */ ActivityVideo video;

    ActivityVideo$35(ActivityVideo activity) {
        this.video = activity;
    }

    @Override
    public final void onClick(View _view) {
        if (this.video.loginGuard.requireLogin(ActivityVideo.PAGE_NAME, "click record mode")) {
            Tracker.getInstance();
            Tracker.trackEvent(ActivityVideo.PAGE_NAME, "click record content open");
            ActivityVideo.access$11900(this.video);
        }
    }
}
