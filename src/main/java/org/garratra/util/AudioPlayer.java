/*
 * Wraps one MediaPlayer at a time. play() releases any current player, builds a new one and
 * prepares it asynchronously, and onPrepared starts it through start(), which posts the progress
 * runnable. That runnable reposts itself every 200 ms while playing. The prepared flag keeps pause
 * and resume away from a player that is still preparing. stop() releases the player and cancels
 * progress, and release() adds onReset. The Handler posts to the looper of the thread that built
 * this player.
 */
package org.garratra.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;

/**
 * Plays one recording at a time from its address and tells the listener how it goes (buffering,
 * playing, paused, progress every 200 ms, done, stopped, failed). With keepPosition a paused
 * recording goes on where it stopped.
 */
public class AudioPlayer {
    public boolean keepPosition;
    public String currentPath;
    public PlayerListener listener;

    private final Handler handler = new Handler();
    private MediaPlayer mediaPlayer;
    private boolean prepared;

    /**
     * Stops reposting once the player is paused, finished or gone; start() posts it again.
     */
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                // Whole seconds are split into hours, minutes and seconds: 3725 s gives 1, 2 and
                // 5.
                int position = mediaPlayer.getCurrentPosition() / 1000;
                if (listener != null) listener.onProgressChanged(percent(), position / 3600, position / 60 % 60, position % 60);
                handler.postDelayed(this, 200);
            }
        }
    };

    public AudioPlayer(Context context) {
    }

    public void play(String path) {
        // Releasing the earlier player first keeps only one playing and ends its progress loop.
        stop();
        currentPath = path;
        prepared = false;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                // Until this runs, isPlaying and togglePause leave the buffering player alone.
                prepared = true;
                start();
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                int duration = player.getDuration() / 1000;
                if (listener != null) {
                    // The 200 ms loop stops before the very end, so 100% and the full length are
                    // reported here.
                    listener.onProgressChanged(100.0f, duration / 3600, duration / 60 % 60, duration % 60);
                    listener.onCompleted(duration / 3600, duration / 60 % 60, duration % 60);
                }
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer player, int what, int extra) {
                if (listener != null) listener.onError();
                // Returning true marks the error as handled, so MediaPlayer does not also call
                // onCompletion.
                return true;
            }
        });
        try {
            mediaPlayer.setDataSource(path);
            if (listener != null) listener.onBuffering();
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // A bad source throws here; the listener hears onError and prepared stays false.
            if (listener != null) listener.onError();
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    public void togglePause() {
        if (isPlaying()) {
            pause();
        } else if (mediaPlayer != null && prepared) {
            // Without keepPosition, a resume starts again from the beginning.
            if (!keepPosition) mediaPlayer.seekTo(0);
            start();
        }
    }

    public void pause() {
        if (isPlaying()) {
            mediaPlayer.pause();
            if (listener != null) listener.onPaused();
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            handler.removeCallbacks(progress);
            mediaPlayer.release();
            mediaPlayer = null;
            currentPath = null;
            // onStopped fires only when a player existed.
            if (listener != null) listener.onStopped();
        }
    }

    public void release() {
        stop();
        if (listener != null) listener.onReset();
    }

    /** The whole length, e.g. "01:05". */
    public String getDurationText() {
        // With no player the length is 0, shown as "00:00".
        int duration = mediaPlayer == null ? 0 : mediaPlayer.getDuration() / 1000;
        return DateFormatter.formatTime(duration / 3600, duration / 60 % 60, duration % 60);
    }

    /** The time at that share of the length. */
    public String getProgressText(float percent) {
        int duration = mediaPlayer == null ? 0 : mediaPlayer.getDuration() / 1000;
        // For example, 125 s at 40% gives 50 s, shown as "00:50".
        int position = (int) (duration * percent / 100);
        return DateFormatter.formatTime(position / 3600, position / 60 % 60, position % 60);
    }

    private void start() {
        mediaPlayer.start();
        if (listener != null) listener.onPlaying();
        handler.post(progress);
    }

    private float percent() {
        int duration = mediaPlayer.getDuration();
        // A zero or negative duration gives 0; 30 s into 120 s gives 25.0.
        return duration <= 0 ? 0 : 100f * mediaPlayer.getCurrentPosition() / duration;
    }

    public interface PlayerListener {
        void onProgressChanged(float percent, int hour, int minute, int second);

        void onBuffering();

        void onPaused();

        void onStopped();

        void onPlaying();

        void onCompleted(int hour, int minute, int second);

        void onError();

        void onReset();
    }
}
