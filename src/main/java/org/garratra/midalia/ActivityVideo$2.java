/*
 * Pronounces the current vocabulary word on a click, but only when videoInfo has been set.
 */
package org.garratra.midalia;

import android.view.View;

import org.garratra.analytics.Tracker;

final class ActivityVideo$2 implements View.OnClickListener {
    final /* synthetic */ ActivityVideo video;

    ActivityVideo$2(ActivityVideo activity) {
        this.video = activity;
    }

    @Override
    public final void onClick(View _view) {
        if (this.video.videoInfo != null) {
            Tracker.getInstance();
            Tracker.trackEvent(ActivityVideo.PAGE_NAME, "click vocabulary pronounce");
            // Clears all pending pronounceHandler work first, so repeated taps leave one
            // pronounceResetRunnable, due 5000 ms (5 s) after the latest tap.
            this.video.pronounceHandler.removeCallbacksAndMessages(null);
            this.video.pronounceHandler.postDelayed(this.video.pronounceResetRunnable, 5000L);
            // The word is lowercased before it is passed to access$13700.
            ActivityVideo.access$13700(this.video, this.video.videoInfo.word.toLowerCase());
        }
    }
}
