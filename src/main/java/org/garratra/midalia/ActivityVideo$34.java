/*
 * Toggles dark mode. It tracks "click read mode" with ON when darkMode is currently false and OFF
 * when it is true, then applies the opposite of darkMode.
 */
package org.garratra.midalia;

import android.view.View;

import org.garratra.analytics.Tracker;

final class ActivityVideo$34 implements View.OnClickListener {
    final /* synthetic */ ActivityVideo video;

    ActivityVideo$34(ActivityVideo activity) {
        this.video = activity;
    }

    @Override
    public final void onClick(View _view) {
        Tracker.getInstance();
        Tracker.trackEvent(ActivityVideo.PAGE_NAME, "click read mode", !this.video.darkMode ? "ON" : "OFF");
        this.video.applyDarkMode(!this.video.darkMode);
    }
}
