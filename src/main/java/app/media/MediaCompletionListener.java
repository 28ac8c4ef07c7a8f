/*
 * Handles the end of MediaPlayer playback for an AudioTextPlayer. It stops the progress timer and
 * resets the player view to paused with no network state. It then tells the view's PlayerCallback
 * and onPlayStateChanged that playback is no longer running.
 */
package app.media;

import android.media.MediaPlayer;
import android.view.View;

import app.ui2.DeviceInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlayer mediaPlayer;
    public final AudioTextPlayer player;

    public MediaCompletionListener(MediaPlayer mediaPlayer, AudioTextPlayer player) {
        this.mediaPlayer = mediaPlayer;
        this.player = player;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        MediaPlayer completed = this.mediaPlayer;
        Intrinsics.checkNotNullParameter(completed, "$this_apply");
        AudioTextPlayer player = this.player;
        Intrinsics.checkNotNullParameter(player, "this$0");
        DeviceInfo.getClassName(completed);
        player.stopProgressTimer();
        View textPlayer = player.textPlayer;
        if (textPlayer != null) {
            // The view updates are queued with post and read textPlayer again because it may be
            // null by the time they run. As a result, onPaused and the callback below run first,
            // within this call.
            textPlayer.post(() -> { if (player.textPlayer != null) player.textPlayer.setPlayState(AudioSourcePlayer.PlayState.Paused); if (player.textPlayer != null) player.textPlayer.setNetworkState(AudioSourcePlayer.NetworkState.None); });
        }
        PlayerCallback playerCallback = player.textPlayer;
        if (playerCallback != null) {
            playerCallback.onPaused();
        }
        Function1 callback = player.onPlayStateChanged;
        if (callback != null) {
            callback.invoke(Boolean.FALSE);
        }
    }
}
