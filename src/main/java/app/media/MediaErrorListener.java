/*
 * Passes the failed player to DeviceInfo.getClassName and returns false. Under the MediaPlayer
 * contract, false marks the error as unhandled, so the player then calls its OnCompletionListener.
 */
package app.media;

import android.media.MediaPlayer;

import app.ui2.DeviceInfo;
import kotlin.jvm.internal.Intrinsics;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public final MediaPlayer token;

    public MediaErrorListener(MediaPlayer token) {
        this.token = token;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        MediaPlayer player = this.token;
        Intrinsics.checkNotNullParameter(player, "$this_apply");
        DeviceInfo.getClassName(player);
        return false;
    }
}
