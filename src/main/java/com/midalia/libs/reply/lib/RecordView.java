/*
 * A compound record-and-play button built on AudioRecorder2. init inflates a layout holding the
 * round button, an icon, a loading circle and a wave view. It then installs a click handler that
 * dispatches on mode, and a recorder listener whose callbacks call setMode and forward selected
 * events to OnRecordEventListener. setMode swaps the icon and background for each of six modes and
 * replays a pop-in animation. Tapping in MODE_RECORDER_STOP starts a recording inline by driving
 * the recorder's fields and MediaRecorder directly, so this code and AudioRecorder2 share that
 * state.
 */
package com.midalia.libs.reply.lib;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Environment;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.rey.material.widget.ProgressCircle;
import com.midalia.libs.reply.util.FileUtil;
import com.midalia.reply.R;

public class RecordView extends RelativeLayout {

    /**
     * Scaled by onAmplitudeChanged to show the input level.
     */
    LinearLayout waveView;
    OnRecordEventListener eventListener;
    /**
     * Null in the layout editor; the public methods below check for that.
     */
    public AudioRecorder2 recorder;
    private View view;
    private com.rey.material.widget.LinearLayout buttonLayout;
    private ImageView iconView;
    private Context context;
    private Interpolator interpolator = new OvershootInterpolator(2.2f);
    private ProgressCircle loadingView;
    private String sourcePath;

    public RecordView(Context context) {
        super(context);
        init(context);
    }

    public RecordView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public RecordView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context);
    }

    public void setOnEventListener(OnRecordEventListener eventListener) {
        this.eventListener = eventListener;
    }

    private void init(Context context) {
        // In the layout editor nothing is created or inflated, so the preview shows an empty
        // layout.
        if (!isInEditMode()) {
            this.context = context;
            sourcePath = Environment.getExternalStorageDirectory() + "/MidaLia/test.mp3";
            recorder = new AudioRecorder2(context);
            // Inflated without a parent, so the root's XML layout params are dropped and lp below
            // supplies width and height.
            view = LayoutInflater.from(this.context).inflate(R.layout.view_record_view, null);
            waveView = (LinearLayout) view.findViewById(R.id.llWave);
            buttonLayout = (com.rey.material.widget.LinearLayout) view.findViewById(R.id.llBtn);
            iconView = (ImageView) view.findViewById(R.id.ivIcon);
            loadingView = (ProgressCircle) view.findViewById(R.id.pvLoading);
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            addView(view, lp);

            buttonLayout.setSoundEffectsEnabled(false);
            // mode starts at MODE_PLAYER_PLAYING, so this call differs and applies the microphone
            // icon and blue background; setMode ignores a mode equal to the current one.
            setMode(4);
            buttonLayout.setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // Case numbers match the MODE_ constants declared below the listeners.
                    switch (mode) {
                        case 0: //PLAYER PLAYING
                            recorder.stopPlayback();
                            break;
                        case 1://PLAYER STOP
                            recorder.startPlayback();
                            break;
                        // Taps during loading do nothing.
                        case 2://LOADING
                            break;
                        case 3://ERROR
                            recorder.resetPlayer();
                            break;
                        case 4: //RECORDER STOP
                        {
                            // Starts a fresh recording. It releases any player, stops and releases
                            // an earlier MediaRecorder and deletes the old file. Then it resets
                            // the timing fields and configures and starts a new recorder writing
                            // to sourcePathLocal.
                            AudioRecorder2 audio = recorder;
                            // Source mode 0 is the same value loadSource passes for a local file.
                            audio.sourceMode = 0;
                            audio.releasePlayer();
                            audio.logEvent("recorderStart");
                            Log.i(AudioRecorder2.TAG, "Recorder Release");
                            releaseRecorder:
                            {
                                if (audio.mediaRecorder != null) {
                                    if (audio.recording) {
                                        // If stop() throws and a listener is set, onError fires,
                                        // the recorder is released and the labelled break skips
                                        // the rest. Without a listener, the exception is
                                        // swallowed and the recorder is released as usual.
                                        try {
                                            audio.mediaRecorder.stop();
                                        } catch (IllegalStateException e) {
                                            if (audio.listener != null) {
                                                audio.listener.onError();
                                                audio.mediaRecorder.release();
                                                audio.mediaRecorder = null;
                                                break releaseRecorder;
                                            }
                                        }
                                    }
                                    audio.mediaRecorder.release();
                                }
                                // Reached after a normal release or when there was no recorder;
                                // the error path above clears the field itself before breaking
                                // out.
                                audio.mediaRecorder = null;
                            }
                            Log.i(AudioRecorder2.TAG, "Recorder Delete :" + audio.sourcePathLocal);
                            // The previous recording at this path is removed before the new one is
                            // written there.
                            FileUtil.deleteFile(audio.sourcePathLocal);
                            audio.recordedMillis = 0L;
                            audio.elapsedMillis = 0L;
                            // Start and tick times are both set to now, and recordedMillis,
                            // elapsedMillis and pausedMillis are zeroed, so counting starts from
                            // zero.
                            audio.recordStartTime = Long.valueOf(System.currentTimeMillis());
                            audio.pausedMillis = 0L;
                            audio.lastTickTime = Long.valueOf(System.currentTimeMillis());
                            audio.finished = false;
                            // recording is set before prepare(). If prepare or start throws, the
                            // flag is cleared, the recorder is released and onError is called.
                            audio.recording = true;
                            audio.mediaRecorder = new MediaRecorder();
                            // MediaRecorder needs this order: audio source, then output format,
                            // then encoder and output file, then prepare and start; a call out of
                            // order throws IllegalStateException.
                            audio.mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                            audio.mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                            audio.mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                            audio.mediaRecorder.setOutputFile(audio.sourcePathLocal);
                            try {
                                audio.mediaRecorder.prepare();
                                audio.mediaRecorder.start();
                                if (audio.listener != null) {
                                    // The recorder listener set below answers onRecordingStarted
                                    // with setMode(5) and forwards it to eventListener.
                                    audio.listener.onRecordingStarted();
                                }
                                audio.startProgressTimer();
                                Log.i(AudioRecorder2.TAG, "timerAmplitudeStart");
                                // Drops every pending callback and message on the shared handler
                                // before posting amplitudeRunnable, so nothing queued earlier runs
                                // beside it.
                                audio.handler.removeCallbacksAndMessages(null);
                                audio.handler.post(audio.amplitudeRunnable);
                                Log.i(AudioRecorder2.TAG, "Recorder Start sourcePathLocal:" + audio.sourcePathLocal);
                            } catch (Exception e) {
                                Log.e(AudioRecorder2.TAG, "Recorder start failed", e);
                                audio.recording = false;
                                audio.mediaRecorder.release();
                                audio.mediaRecorder = null;
                                if (audio.listener != null) {
                                    audio.listener.onError();
                                }
                            }
                            break;
                        }
                        case 5: //RECORDING
                            // A tap while recording ends it through finishRecording.
                            recorder.finishRecording();
                            break;
                    }
                }
            });
            // Progress values are forwarded unchanged to eventListener when one is set.
            recorder.progressListener = new AudioRecorder2.AudioRecorderProgressListener() {
                @Override
                public final void onProgress(int progress) {
                    if (eventListener != null) {
                        eventListener.onProgress(progress);
                    }
                }
            };
            // Each callback maps to one mode. Playback started gives 0. Player stopped, player
            // reset, loading finished and playback finished give 1. Loading started gives 2, error
            // 3, recorder stopped or reset 4, and recording started 5.
            recorder.listener = new AudioRecorder2.AudioRecorderListener() {
                @Override
                public final void onAmplitudeChanged(float scale) {
                    // Grows the wave view by a third of scale: 0 keeps it at 1×, 1 gives 1.33×.
                    waveView.setScaleX(1f + 0.33f * scale);
                    waveView.setScaleY(1f + 0.33f * scale);
                }

                @Override
                public final void onSourceReady(String path) {
                    // onSourceReady reaches eventListener as onRecordingSaved with the same path.
                    if (eventListener != null) {
                        eventListener.onRecordingSaved(path);
                    }
                }

                @Override
                public final void onPlaybackFinished() {
                    setMode(1);
                    if (eventListener != null) {
                        eventListener.onPlaybackFinished();
                    }
                }

                @Override
                public final void onRecorderStopped() {
                    setMode(4);
                }

                @Override
                public final void onRecorderReset() {
                    setMode(4);
                }

                @Override
                public final void onRecordingStarted() {
                    setMode(5);
                    if (eventListener != null) {
                        eventListener.onRecordingStarted();
                    }
                }

                @Override
                public final void onPlayerStopped() {
                    setMode(1);
                }

                @Override
                public final void onPlaybackStarted() {
                    setMode(0);
                    if (eventListener != null) {
                        eventListener.onPlaybackStarted();
                    }
                }

                @Override
                public final void onPlayerReset() {
                    setMode(1);
                }

                @Override
                public final void onLoadingStarted() {
                    setMode(2);
                }

                @Override
                public final void onLoadingFinished() {
                    setMode(1);
                }

                @Override
                public final void onError() {
                    setMode(3);
                }

                @Override
                public final void onCancelled() {
                    // Cancellation only forwards the event and leaves the mode as it is.
                    if (eventListener != null) {
                        eventListener.onCancelled();
                    }
                }
            };
        }
    }

    /**
     * Stops any recording, then shows the idle recorder state even when recorder is null.
     */
    public final void reset() {
        if (recorder != null) {
            recorder.stopRecording();
        }
        setMode(4);
    }

    /**
     * Current mode; the click handler reads it to choose an action, and setMode compares against
     * it to skip repeated changes.
     */
    int mode = MODE_PLAYER_PLAYING;
    static final int MODE_PLAYER_PLAYING = 0;
    static final int MODE_PLAYER_STOP = 1;
    static final int MODE_PLAYER_LOADING = 2;
    static final int MODE_PLAYER_ERROR = 3;
    static final int MODE_RECORDER_STOP = 4;
    static final int MODE_RECORDER_RECORDING = 5;

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    public void setMode(int newMode) {
        // Repeating the current mode changes nothing and does not replay the animation.
        if (mode != newMode) {
            mode = newMode;
            switch (mode) {
                case 0:
                    Log.i(getClass().getSimpleName(), "Set Mode : MODE_PLAYER_PLAYING");
                    iconView.setVisibility(VISIBLE);
                    loadingView.setVisibility(GONE);
                    iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_reply_stop_white));
                    buttonLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.reply_circle_fill_blue));
                    break;
                case 1:
                    Log.i(getClass().getSimpleName(), "Set Mode : MODE_PLAYER_STOP");
                    iconView.setVisibility(VISIBLE);
                    loadingView.setVisibility(GONE);
                    iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_reply_play));
                    buttonLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.reply_circle_fill_blue));
                    break;
                case 2:
                    Log.i(getClass().getSimpleName(), "Set Mode : MODE_PLAYER_LOADING");
                    // In loading mode the icon is hidden and the progress circle shown; the icon
                    // image is left as it was.
                    iconView.setVisibility(GONE);
                    loadingView.setVisibility(VISIBLE);
                    buttonLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.reply_circle_fill_blue));
                    break;
                case 3:
                    Log.i(getClass().getSimpleName(), "Set Mode : MODE_PLAYER_ERROR");
                    iconView.setVisibility(VISIBLE);
                    loadingView.setVisibility(GONE);
                    iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_reply_disconnect));
                    buttonLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.reply_circle_fill_blue));
                    break;
                case 4:
                    Log.i(getClass().getSimpleName(), "Set Mode : MODE_RECORDER_STOP");
                    iconView.setVisibility(VISIBLE);
                    loadingView.setVisibility(GONE);
                    iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_reply_microphone_white));
                    buttonLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.reply_circle_fill_blue));
                    break;
                case 5:
                    Log.i(getClass().getSimpleName(), "Set Mode : MODE_RECORDER_RECORDING");
                    iconView.setVisibility(VISIBLE);
                    loadingView.setVisibility(GONE);
                    iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_reply_microphone_white));
                    // Recording is the one mode with the red background; every other mode uses
                    // blue.
                    buttonLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.reply_circle_fill_red));
                    break;
            }
            iconView.requestLayout();
            loadingView.requestLayout();
            iconView.requestLayout();
            buttonLayout.requestLayout();
            // Cancels any running icon animation and asks for a zero-duration jump to half size
            // and full transparency. It then animates back to full size and opacity over 360 ms
            // with the field's overshoot interpolator, which passes 1 before settling.
            iconView.animate().cancel();
            iconView.animate().scaleX(0.5f).scaleY(0.5f).alpha(0f).setDuration(0).start();
            iconView.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(360).setInterpolator(interpolator).start();
        }
    }

    public void setSourcePathNetwork(String sourcePathNetwork) {
        if (recorder != null) {
            // Hands the network path to the recorder and shows the play icon, so the next tap
            // starts playback.
            recorder.setNetworkSource(sourcePathNetwork);
            setMode(MODE_PLAYER_STOP);
        }
    }

    public final void loadSource(String sourcePath, boolean isLocal) {
        if (recorder != null) {
            // isLocal maps to source mode 0, otherwise 1; a local source shows the record state, a
            // network source the play state.
            recorder.load(sourcePath, isLocal ? 0 : 1);
            if (isLocal) {
                setMode(MODE_RECORDER_STOP);
            } else {
                setMode(MODE_PLAYER_STOP);
            }
        }
    }

    public final boolean isRecording() {
        // Reads the recorder's own flag, which the start code sets true before prepare and clears
        // if starting fails.
        return recorder != null && recorder.recording;
    }

    public final boolean isPlaying() {
        // False when there is no recorder or no player; otherwise whatever MediaPlayer.isPlaying
        // reports.
        return recorder != null && recorder.mediaPlayer != null && recorder.mediaPlayer.isPlaying();
    }

    public final void stopPlayback() {
        if (recorder != null) {
            recorder.stopPlayback();
        }
    }

    /**
     * Events forwarded from the recorder; mode changes, loading and errors are handled inside this
     * view and not reported here.
     */
    public interface OnRecordEventListener {
        void onCancelled();
        void onRecordingSaved(String sourcePath);
        void onProgress(int recordedMillis);
        void onPlaybackFinished();
        void onRecordingStarted();
        void onPlaybackStarted();
    }
}
