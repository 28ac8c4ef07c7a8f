/*
 * Logs a MediaPlayer error and leaves it unhandled.
 */
package app.media;

import android.media.MediaPlayer;

import app.ui2.DeviceInfo;
import kotlin.jvm.internal.Intrinsics;

public final class MediaErrorListener2 implements MediaPlayer.OnErrorListener {
    public final MediaPlayer mediaPlayer;

    public MediaErrorListener2(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        Intrinsics.checkNotNullParameter(mediaPlayer2, "$this_apply");
        DeviceInfo.log(mediaPlayer2);
        // Returning false reports the error as unhandled, so MediaPlayer goes on to call its
        // completion listener, such as MediaCompletionListener2 when one is registered.
        return false;
    }
}
