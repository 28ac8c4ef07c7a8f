/*
 * Reacts to system audio focus changes for one AudioSourcePlayer, pausing it on any loss and only
 * logging it on gain.
 */
package app.media;

import android.media.AudioManager;

import app.ui2.DeviceInfo;
import kotlin.jvm.internal.Intrinsics;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioSourcePlayer audioSourcePlayer;

    public AudioFocusListener(AudioSourcePlayer audioSourcePlayer) {
        this.audioSourcePlayer = audioSourcePlayer;
    }

    /**
     * Values follow AudioManager's focus constants: -3 is a transient loss that allows ducking, -2
     * a transient loss, -1 a permanent loss and 1 a gain. Any other value, such as 2, returns
     * without doing anything.
     */
    @Override
    public final void onAudioFocusChange(int focusChange) {
        AudioSourcePlayer audioSourcePlayer = this.audioSourcePlayer;
        Intrinsics.checkNotNullParameter(audioSourcePlayer, "this$0");
        // any kind of focus loss pauses playback
        if (focusChange != -3) {
            if (focusChange != -2 && focusChange != -1) {
                if (focusChange == 1) {
                    DeviceInfo.log(audioSourcePlayer);
                    return;
                }
                return;
            }
        }
        audioSourcePlayer.pause();
    }
}
