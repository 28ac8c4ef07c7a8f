/*
 * Callable that either runs a wrapped Runnable or takes a snapshot of the device's audio state, as
 * chosen by the kind given at construction. The snapshot reads the AudioManager through the u635
 * target's Ԩ field and packs mode, music, speakerphone, volume and ringer values into a ud14.
 */
package app.bridge;

import android.media.AudioManager;

import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.u163;
import com.google.android.gms.internal.ads.u635;
import com.google.android.gms.internal.ads.uaaa;
import com.google.android.gms.internal.ads.ud14;

import java.util.concurrent.Callable;

public final class AudioStateCollector implements Callable {
    // 0 runs the target as a Runnable, anything else reads the audio state
    public final int kind;
    public final Object target;

    public AudioStateCollector(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        if (i != 0) {
            u635 adContext = (u635) this.target;
            AudioManager audioManager = (AudioManager) adContext.Ԩ.getSystemService("audio");
            int mode = audioManager.getMode();
            boolean isMusicActive = audioManager.isMusicActive();
            boolean isSpeakerphoneOn = audioManager.isSpeakerphoneOn();
            // Stream 3 is AudioManager.STREAM_MUSIC; stream 2, read for the ud14 below, is
            // STREAM_RING.
            int streamVolume = audioManager.getStreamVolume(3);
            uaaa flag = u163.Ⴄ;
            int volumeLevel;
            int streamMaxVolume;
            // The zzi level and the music stream's maximum are read only when the u163.Ⴄ flag read
            // through zzay.zzc() is true; otherwise both are -1.
            if (((Boolean) zzay.zzc().Ϳ(flag)).booleanValue()) {
                volumeLevel = zzt.zzq().zzi(audioManager);
                streamMaxVolume = audioManager.getStreamMaxVolume(3);
            } else {
                volumeLevel = -1;
                streamMaxVolume = -1;
            }
            return new ud14(mode, isMusicActive, isSpeakerphoneOn, streamVolume, volumeLevel, streamMaxVolume, audioManager.getRingerMode(), audioManager.getStreamVolume(2), zzt.zzr().zza(), zzt.zzr().zze());
        }
        ((Runnable) this.target).run();
        return null;
    }
}
