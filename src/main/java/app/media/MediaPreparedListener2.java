/*
 * Finishes setup once the MediaPlayer is ready. It flags the AudioSourcePlayer as prepared,
 * updates its network state, notifies a callback and may start playback.
 */
package app.media;

import android.media.MediaPlayer;

import app.ui2.DeviceInfo;
import kotlin.jvm.internal.Intrinsics;

public final class MediaPreparedListener2 implements MediaPlayer.OnPreparedListener {
    public final MediaPlayer mediaPlayer;
    public final AudioSourcePlayer audioSourcePlayer;

    public MediaPreparedListener2(MediaPlayer mediaPlayer, AudioSourcePlayer audioSourcePlayer) {
        this.mediaPlayer = mediaPlayer;
        this.audioSourcePlayer = audioSourcePlayer;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        Intrinsics.checkNotNullParameter(mediaPlayer2, "$this_apply");
        AudioSourcePlayer audioSourcePlayer = this.audioSourcePlayer;
        Intrinsics.checkNotNullParameter(audioSourcePlayer, "this$0");
        DeviceInfo.log(mediaPlayer2);
        // Set before the callback and play() run, so the flag is already true for both.
        audioSourcePlayer.isPrepared = true;
        // DispatchRunnable type 0 sets the network state to Loaded later, on the handler's thread,
        // so it may run after play() below.
        audioSourcePlayer.handler.post(new DispatchRunnable(0, audioSourcePlayer));
        ea.u37f callback = audioSourcePlayer.preparedCallback;
        if (callback != null) {
            callback.ކ();
        }
        if (audioSourcePlayer.playWhenPrepared) {
            audioSourcePlayer.play();
        }
    }
}
