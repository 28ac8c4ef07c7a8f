/*
 * A single MediaRecorder session runs per start call. It gets its file path from filePath, which
 * the caller sets beforehand. While isRecording is true, a self-reposting ticker reports level and
 * elapsed time. stopAndSave and cancel both end the session through stopRecorder, and they differ
 * only in what happens to the file and which callback fires.
 */
package com.midalia.libs.reply.lib;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;

import java.io.File;

/**
 * Records the reply's voice message into filePath (AAC in MPEG-4) and plays it back. While
 * recording, the listener hears the loudness and the time every 100 ms; a recording shorter than a
 * second is dropped and reported as failed with status 1, a cancelled one with status 0.
 */
public class AudioRecorder {
    /**
     * This must be set before start. stopAndSave and cancel delete the file at this path when they
     * drop a recording.
     */
    public String filePath;
    public boolean isRecording;
    public MediaPlayer mediaPlayer;
    /**
     * Optional; every callback is checked for null first.
     */
    public RecordListener listener;

    /**
     * Created without a looper argument, so the ticker runs on the thread that constructed the
     * recorder.
     */
    private final Handler handler = new Handler();
    private MediaRecorder mediaRecorder;
    private long startTime;

    /**
     * Reposts itself every 100 ms and stops once isRecording turns false.
     */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (!isRecording) return;
            if (listener != null) {
                // The peak amplitude is scaled into the range 0 to 1, so a peak of 16383 reports
                // about 0.5.
                listener.onVolumeChanged(mediaRecorder.getMaxAmplitude() / 32767f);
                listener.onTimeChanged(timeText());
            }
            handler.postDelayed(this, 100);
        }
    };

    public AudioRecorder(Context context) {
    }

    /**
     * Releases any playback first. If setup fails, the recorder is released and status 0 is
     * reported, with no onRecordStart.
     */
    public void start() {
        stopPlaying();
        mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(filePath);
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            mediaRecorder.release();
            mediaRecorder = null;
            if (listener != null) listener.onRecordFailed(0);
            return;
        }
        // Set only after recording has started, so stopAndSave and cancel do nothing after a
        // failed start.
        isRecording = true;
        startTime = System.currentTimeMillis();
        if (listener != null) listener.onRecordStart();
        handler.post(ticker);
    }

    /**
     * For example, 800 ms deletes the file and reports status 1, while 1500 ms reports onSpeakDone
     * with "00:01".
     */
    public void stopAndSave() {
        if (!isRecording) return;
        long duration = stopRecorder();
        if (duration < 1000) {
            new File(filePath).delete();
            if (listener != null) listener.onRecordFailed(1);
        } else if (listener != null) {
            listener.onSpeakDone(timeText(duration));
        }
    }

    /**
     * Always discards the file and reports status 0.
     */
    public void cancel() {
        if (!isRecording) return;
        stopRecorder();
        new File(filePath).delete();
        if (listener != null) listener.onRecordFailed(0);
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * onPlayStop fires only when a player was actually released.
     */
    public void stopPlaying() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            if (listener != null) listener.onPlayStop();
        }
    }

    /**
     * Clears the flag and removes the ticker before stopping, so no tick reads the recorder after
     * it is released. Returns the length of the recording in milliseconds.
     */
    private long stopRecorder() {
        isRecording = false;
        handler.removeCallbacks(ticker);
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // stopped before any sound was written
        }
        mediaRecorder.release();
        mediaRecorder = null;
        if (listener != null) listener.onRecordStop();
        return System.currentTimeMillis() - startTime;
    }

    private String timeText() {
        return timeText(System.currentTimeMillis() - startTime);
    }

    /**
     * Whole seconds as minutes and seconds: 75,000 ms becomes "01:15".
     */
    private static String timeText(long millis) {
        long seconds = millis / 1000;
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    public interface RecordListener {
        void onVolumeChanged(float volume);

        void onTimeChanged(String time);

        void onSpeakDone(String time);

        void onRecordFailed(int status);

        void onRecordStart();

        void onRecordStop();

        void onPlayStart();

        void onPlayStop();
    }
}
