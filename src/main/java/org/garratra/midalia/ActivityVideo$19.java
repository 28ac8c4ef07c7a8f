/*
 * Handles the result of loading a video. It logs the status, stores the returned VideoItem on the
 * activity, and then either shows the error state or continues setup.
 */
package org.garratra.midalia;

import android.util.Log;
import android.view.View;

import org.garratra.api.video.VideoListener;
import org.garratra.data.video.VideoItem;

final class ActivityVideo$19 implements VideoListener {
    final /* synthetic */ ActivityVideo video;

    ActivityVideo$19(ActivityVideo activity) {
        this.video = activity;
    }

    @Override
    public final void onVideoLoaded(VideoItem val$videoItem, int val$statusCode) {
        Log.i("Status", String.valueOf(val$statusCode));

        // Stored before the switch, so a failed load still replaces videoItem.
        this.video.videoItem = val$videoItem;

        // Codes -1 and 0 give the same screen: loading and error views visible, refresh view gone.
        // Codes 1 and 2 run access$6400, then access$6500, then playIfReady. Other codes change
        // nothing beyond videoItem.
        switch (val$statusCode) {
            case -1:
                this.video.loadingView.setVisibility(View.VISIBLE);
                this.video.refreshView.setVisibility(View.GONE);
                this.video.errorView.setVisibility(View.VISIBLE);
                break;
            case 0:
                this.video.loadingView.setVisibility(View.VISIBLE);
                this.video.refreshView.setVisibility(View.GONE);
                this.video.errorView.setVisibility(View.VISIBLE);
                break;
            case 1:
            case 2:
                ActivityVideo.access$6400(this.video);
                ActivityVideo.access$6500(this.video);
                this.video.playIfReady();
                break;
            default:
                break;
        }
    }
}
