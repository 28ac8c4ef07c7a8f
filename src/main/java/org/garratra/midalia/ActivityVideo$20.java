/*
 * Reacts to RecordView events. Error codes become toasts, a recognised caption fills recordText, a
 * failure shows a message in recordStatusView, and completion reveals the done and controls views.
 * Record and play taps are tracked and may pause the YouTube player.
 */
package org.garratra.midalia;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.midalia.libs.reply.lib.RecordViewListener;

import org.garratra.analytics.Tracker;
import org.garratra.utils.ToastUtil;

final class ActivityVideo$20 implements RecordViewListener {
    final /* synthetic */ ActivityVideo video;

    ActivityVideo$20(ActivityVideo activity) {
        this.video = activity;
    }

    @Override
    public final void onError(int val$errorCode) {
        // Codes 0 and 1 toast different string resources. Any other code is ignored.
        switch (val$errorCode) {
            case 0:
                ToastUtil.show(this.video.context, this.video.context.getString(R.string.hx), Toast.LENGTH_SHORT);
                break;
            case 1:
                ToastUtil.show(this.video.context, this.video.context.getString(R.string.hw), Toast.LENGTH_SHORT);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onResult(String caption) {
        this.video.recordText.setText(caption);
    }

    @Override
    public final void onFailure() {
        this.video.recordStatusView.showMessage(this.video.context.getString(R.string.du));
    }

    @Override
    public final void onDone() {
        this.video.recordDoneView.setVisibility(View.VISIBLE);
        this.video.recordControlsView.setVisibility(View.VISIBLE);
        // Reads the English caption at captionIndex, so videoItem must be set and captionIndex
        // must be within getCaptionItemsEN(). Otherwise this line throws and access$7400 never
        // runs.
        Log.i("RecordView", "Done : " + this.video.videoItem.getCaptionItemsEN().get(this.video.captionIndex).getText());
        ActivityVideo.access$7400(this.video);
    }

    @Override
    public final void onRecordClick() {
        Tracker.getInstance();
        Tracker.trackEvent(ActivityVideo.PAGE_NAME, "click record content button", "record");
        ActivityVideo.access$7500(this.video);

        // After access$7500, a playing player is paused only when panelState is 1. In any other
        // state the player keeps running.
        if (this.video.panelState == 1)
            if (this.video.youtubePlayer != null && this.video.youtubePlayer.isPlaying())
                this.video.youtubePlayer.pause();
    }

    @Override
    public final void onPlayClick() {
        Tracker.getInstance();
        Tracker.trackEvent(ActivityVideo.PAGE_NAME, "click record content button", "play");

        // When panelState is 1, a tap only pauses a playing player and never plays the recording.
        // In other states it calls recordView.playRecording().
        if (this.video.panelState == 1) {
            if (this.video.youtubePlayer != null && this.video.youtubePlayer.isPlaying()) {
                this.video.youtubePlayer.pause();
            }
        } else {
            this.video.recordView.playRecording();
        }
    }
}
