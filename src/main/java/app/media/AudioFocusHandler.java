/*
 * Pauses an AudioTextPlayer whenever audio focus is lost, whether for good (-1), for a while (-2)
 * or for a while with ducking allowed (-3). Regaining focus (1) does not resume playback.
 */
package app.media;

import android.media.AudioManager;

import app.ui2.DeviceInfo;
import kotlin.jvm.internal.Intrinsics;

public final class AudioFocusHandler implements AudioManager.OnAudioFocusChangeListener {
    public final AudioTextPlayer player;

    public AudioFocusHandler(AudioTextPlayer player) {
        this.player = player;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        AudioTextPlayer player = this.player;
        Intrinsics.checkNotNullParameter(player, "this$0");
        if (focusChange != -3) {
            if (focusChange != -2) {
                if (focusChange != -1) {
                    if (focusChange == 1) {
                        // On focus gain the player is only handed to DeviceInfo.getClassName and
                        // the result is dropped; any other code does nothing.
                        DeviceInfo.getClassName(player);
                        return;
                    }
                    return;
                }
                player.pause();
                return;
            }
            player.pause();
            return;
        }
        player.pause();
    }
}
