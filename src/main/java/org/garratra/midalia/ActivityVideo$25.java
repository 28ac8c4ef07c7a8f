/*
 * On a refresh tap, tracks the event, shows the loading and refresh views and hides the error
 * view. After 480 ms on refreshHandler, ActivityVideo$25$1 reloads with loadVideo(false).
 */
package org.garratra.midalia;

import android.view.View;

import org.garratra.analytics.Tracker;

final class ActivityVideo$25 implements View.OnClickListener {
    final /* synthetic */ ActivityVideo video;

    ActivityVideo$25(ActivityVideo activity) {
        this.video = activity;
    }

    @Override
    public final void onClick(View _view) {
        Tracker.getInstance();
        Tracker.trackEvent(ActivityVideo.PAGE_NAME, "click refresh");
        this.video.loadingView.setVisibility(View.VISIBLE);
        this.video.refreshView.setVisibility(View.VISIBLE);
        this.video.errorView.setVisibility(View.GONE);
        this.video.refreshHandler.postDelayed(new ActivityVideo$25$1(this), 480L);
    }
}
