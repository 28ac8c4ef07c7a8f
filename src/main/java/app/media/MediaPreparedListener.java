/*
 * Marks an AudioTextPlayer's media as ready once MediaPlayer finishes preparing and shows the
 * loaded network state on its view. It then starts playback if playWhenPrepared is set.
 */
package app.media;

import android.media.MediaPlayer;
import android.view.View;

import app.ui2.DeviceInfo;
import kotlin.jvm.internal.Intrinsics;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MediaPlayer mediaPlayer;
    public final AudioTextPlayer player;

    public MediaPreparedListener(MediaPlayer mediaPlayer, AudioTextPlayer player) {
        this.mediaPlayer = mediaPlayer;
        this.player = player;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        MediaPlayer prepared = this.mediaPlayer;
        Intrinsics.checkNotNullParameter(prepared, "$this_apply");
        AudioTextPlayer audioTextPlayer = this.player;
        Intrinsics.checkNotNullParameter(audioTextPlayer, "this$0");
        DeviceInfo.getClassName(prepared);
        // Set before the play() call below, so the flag is already true whenever play() runs from
        // here.
        audioTextPlayer.prepared = true;
        View textPlayer = audioTextPlayer.textPlayer;
        if (textPlayer != null) {
            // Queued on the view's message queue; textPlayer is read again because it may be null
            // by then.
            textPlayer.post(() -> { if (audioTextPlayer.textPlayer != null) audioTextPlayer.textPlayer.setNetworkState(AudioSourcePlayer.NetworkState.Loaded); });
        }
        if (audioTextPlayer.playWhenPrepared) {
            audioTextPlayer.play();
        }
    }
}
