/*
 * Toggles playback of the overlay's player on click. It pauses when the tracker state is PLAYING;
 * every other state leads to play().
 */
package app.shorts2;

import android.view.View;

import runtime.Intrinsics;

import player.PlaybackRate2;

public final class ShortsControlClickListener implements View.OnClickListener {
    public final YouTubeOverlayController outer;

    public ShortsControlClickListener(YouTubeOverlayController outer) {
        this.outer = outer;
    }

    @Override
    public final void onClick(View v) {
        YouTubeOverlayController controller = this.outer;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        if (controller.playerTracker.state == PlaybackRate2.PLAYING) {
            controller.youTubePlayer.pause();
        } else {
            controller.youTubePlayer.play();
        }
    }
}
