/*
 * Tears down one playback when its MediaPlayer finishes, then notifies the owning
 * AudioSourcePlayer's completion callback.
 */
package app.media;

import android.media.MediaPlayer;

import app.callbacks.RunnableTask;
import app.ui2.DeviceInfo;
import kotlin.jvm.internal.Intrinsics;

public final class MediaCompletionListener2 implements MediaPlayer.OnCompletionListener {
    public final MediaPlayer mediaPlayer;
    public final AudioSourcePlayer audioSourcePlayer;

    public MediaCompletionListener2(MediaPlayer mediaPlayer, AudioSourcePlayer audioSourcePlayer) {
        this.mediaPlayer = mediaPlayer;
        this.audioSourcePlayer = audioSourcePlayer;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        Intrinsics.checkNotNullParameter(mediaPlayer2, "$this_apply");
        AudioSourcePlayer audioSourcePlayer = this.audioSourcePlayer;
        Intrinsics.checkNotNullParameter(audioSourcePlayer, "this$0");
        DeviceInfo.log(mediaPlayer2);
        // Progress updates stop first. Then the RunnableTask is posted to the player's handler to
        // run later, and audio focus is released. The completion callback, when set, runs last, on
        // this thread.
        audioSourcePlayer.stopProgressUpdates();
        audioSourcePlayer.handler.post(new RunnableTask(1, audioSourcePlayer));
        audioSourcePlayer.abandonAudioFocus();
        ea.u37f callback = audioSourcePlayer.completionCallback;
        if (callback != null) {
            callback.ކ();
        }
    }
}
