/*
 * Records microphone audio as AAC in an MPEG-4 file at filePath. toggleRecording starts a
 * recording from Idle and stops it from Recording, and startRecordWithPermission asks for
 * RECORD_AUDIO before toggling. A one-second Rx interval advances elapsedMillis and pushes
 * formatted time text to onTimeUpdated. On stop, the elapsed time picks which of onTooShort,
 * onTooLong or onRecordFinished fires. reset, startRecord and stopRecord all synchronize on lock,
 * and reset also runs on every host pause through the observer registered at construction.
 */
package app.audio.recorder

import android.Manifest
import android.annotation.SuppressLint
import android.media.MediaRecorder
import app.network.error.ErrorStrings
import app.ui2.logDebug
import app.base.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.concurrent.TimeUnit
import io.reactivex.schedulers.Schedulers
import app.util.ErrorCallback
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * AAC audio recorder
 * */
class VoiceRecorder(
        private val owner: BaseActivity<*>
) {
    private var mediaRecorder: MediaRecorder? = null
    /**
     * Only startRecord sets Recording, and only after start succeeds; stopRecord and reset return
     * it to Idle.
     */
    private var state: RecordState = RecordState.Idle
    /**
     * Non-null and undisposed while a recording's timer ticks; isRecording relies on this instead
     * of on state.
     */
    private var timerDisposable: Disposable? = null

    /**
     * Advances only in whole seconds from the timer, so it can lag real time by up to a second.
     */
    var elapsedMillis: Long = 0
    /**
     * Must be set before toggleRecording, otherwise onError fires and nothing starts; any file at
     * this path is deleted before each new recording.
     */
    var filePath: String? = null
    /**
     * Checked against elapsedMillis only when stopRecord runs; a recording of exactly this length
     * is still accepted.
     */
    var maxDurationMs: Long = 360000 // 6 minutes default
    val lock = Any()

    // settable callbacks
    var onBeforeStart: (() -> Unit)? = null
    var onTooShort: (() -> Unit)? = null
    var onTooLong: (() -> Unit)? = null
    var onTimeUpdated: ((duration_text: String) -> Unit)? = null
    var onRecordFinished: ((aac_file: String) -> Unit)? = null
    var onPermissionDenied: (() -> Unit)? = null
    var onError: ((reason: String) -> Unit)? = null

    init {
        // Registering here means every ON_PAUSE of the host resets the recorder, dropping the
        // timer without firing any finish callback.
        owner.lifecycle.addObserver(RecorderLifecycleObserver(this))
    }

    fun isTimerRunning() = (timerDisposable != null && !timerDisposable!!.isDisposed)
    /**
     * Recording is judged by the timer subscription, so this turns false as soon as stopRecord
     * disposes it, before the recorder is released.
     */
    fun isRecording() = isTimerRunning()

    // reset or clean up recorder
    fun reset() {
        logDebug()
        try {
            // Unlike stopRecord, this invokes no callbacks and leaves the file at filePath on
            // disk; stop is called only in the Recording state because MediaRecorder throws when
            // stopped without having started.
            synchronized(lock) {
                // stop and dispose timer
                if (timerDisposable != null && !timerDisposable!!.isDisposed)
                    timerDisposable?.dispose()
                elapsedMillis = 0L

                // stop media recorder
                if (state === RecordState.Recording)
                    mediaRecorder?.stop()
                mediaRecorder?.release()
                mediaRecorder = null

                state = RecordState.Idle
            }
        } catch (e: Exception) {
            // report error and continue
            ErrorCallback.getInstance().report(RuntimeException("reset filePath:$filePath\n${e.message}"))
            e.printStackTrace()
        }
    }

    fun toggleRecording() {
        if (filePath == null) {
            onError?.invoke("output file path not set")
            return
        }

        if (state === RecordState.Idle) {
            startRecord()
        } else if (state === RecordState.Recording) {
            stopRecord()
        }
    }

    fun startRecordWithPermission() {
        if (owner.isFinishing) {
            return
        }

        val hostActivity = owner
        val permissionHelper = RxPermissions(hostActivity)
        if (!permissionHelper.isGranted(Manifest.permission.RECORD_AUDIO)) {
            // The request subscription is handed to the host's addDisposable; a grant toggles
            // recording, and a denial fires onPermissionDenied only while the system would still
            // show a rationale, so a "don't ask again" denial produces no callback.
            hostActivity.addDisposable(
                    permissionHelper.requestEach(Manifest.permission.RECORD_AUDIO)
                            .subscribe({ permission ->
                                if (permission.granted) {
                                    toggleRecording()
                                } else {
                                    if (permission.shouldShowRequestPermissionRationale) {
                                        onPermissionDenied?.invoke()
                                    }
                                }
                            })
            )
        } else {
            toggleRecording()
        }
    }

    private fun startRecord() {
        logDebug()
        try {
            synchronized(lock) {
                // Runs before the previous file is deleted and before the new recorder exists.
                onBeforeStart?.invoke()

                // clean up last record file
                File(filePath).delete()

                // 1. stop and release media recorder
                if (state === RecordState.Recording) {
                    mediaRecorder?.stop()
                }
                mediaRecorder?.release()
                mediaRecorder = null

                // 2. start record
                mediaRecorder = MediaRecorder()
                // MediaRecorder needs this order: audio source, then output format, then encoder
                // settings and output file, then prepare and start; here that is 128 kbps at 44.1
                // kHz.
                mediaRecorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
                mediaRecorder!!.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                mediaRecorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                mediaRecorder!!.setAudioEncodingBitRate(128_000)
                mediaRecorder!!.setAudioSamplingRate(44_100)
                mediaRecorder!!.setOutputFile(filePath)
                mediaRecorder!!.prepare()
                mediaRecorder!!.start()

                startTimer()

                // Set last, so an exception leaves the state as it was and the next toggle tries
                // to start again.
                state = RecordState.Recording
            }
        } catch (e: Exception) {
            // report error and continue
            ErrorCallback.getInstance().report(RuntimeException("startRecord filePath:$filePath\n${e.message}"))
            onError?.invoke(ErrorStrings.getMessage(-1))
            e.printStackTrace()
        }
    }

    private fun stopRecord() {
        logDebug()
        synchronized(lock) {
            // dispose timer
            if (timerDisposable != null && !timerDisposable!!.isDisposed)
                timerDisposable?.dispose()

            // stop a recoding
            var stopFailed = false
            // A failed stop sets stopFailed so none of the duration callbacks fire and the file is
            // deleted; the recorder is still released below.
            if (state === RecordState.Recording) {
                try {
                    mediaRecorder?.stop()
                    state = RecordState.Idle
                } catch (e: Exception) {
                    stopFailed = true
                    state = RecordState.Idle
                    onError?.invoke(ErrorStrings.getMessage(-1))
                    // clean up corrupted file
                    if (filePath != null) {
                        File(filePath!!).delete()
                    }
                }
            }

            logDebug()

            // emit recoding complete event
            if (!stopFailed) when {
                // Because elapsedMillis moves in whole seconds, a stop at 1.9 s reads 1000 and
                // counts as too short, while a stop at 2.1 s reads 2000 and passes.
                elapsedMillis < 2_000 -> { // 2 sec
                    onTooShort?.invoke()
                    // clean up too short file
                    if (filePath != null) {
                        File(filePath!!).delete()
                    }
                }

                // With the default 360000, a value of 361000 is rejected and 360000 itself is
                // accepted.
                elapsedMillis > maxDurationMs -> {
                    onTooLong?.invoke()
                    // clean up too long file
                    if (filePath != null) {
                        File(filePath!!).delete()
                    }
                }

                else -> {
                    // filePath was checked for null by toggleRecording before this recording
                    // started.
                    onRecordFinished?.invoke(filePath!!)
                }
            }

            // release media recorder
            mediaRecorder?.release()
            mediaRecorder = null

            // reset ui
            onTimeUpdated?.invoke("00:00")
        }
    }

    // onTimeUpdated will receive duration text
    private fun startTimer() {
        // reset last timer
        if (timerDisposable != null && !timerDisposable!!.isDisposed) {
            timerDisposable?.dispose()
        }
        elapsedMillis = 0L

        // interval emits 0 one second after subscribing, so sec + 1 is the number of whole seconds
        // elapsed; observeOn delivers the text on the main thread.
        timerDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { sec ->
                    elapsedMillis = (sec + 1) * 1000
                    // Example: sec 64 gives 65000 ms, which is 5 seconds, 1 minute and hour 0,
                    // shown as 01:05; at 3600000 ms the text becomes 01:00:00.
                    val second = (elapsedMillis / 1000).toInt() % 60
                    val mins = (elapsedMillis / (1000 * 60)).toInt() % 60
                    val hour = (elapsedMillis / (1000 * 60 * 60)).toInt() % 24
                    @SuppressLint("DefaultLocale")
                    val text = when (hour) {
                        0 -> String.format("%02d:%02d", mins, second)
                        else -> String.format("%02d:%02d:%02d", hour, mins, second)
                    }
                    onTimeUpdated?.invoke(text)
                }
                .subscribe()
    }
}
