/*
 * Records microphone audio to a caller-supplied file, with each throttled tap either starting or
 * stopping a MediaRecorder. A tap first checks the RECORD_AUDIO permission through RxPermissions
 * and shows a go-to-settings dialog when the request is denied. Starting deletes the old file,
 * configures and starts the recorder, and runs a one-second timer that adds to recordDuration.
 * Stopping judges that duration against one second and maxDuration and reports the result through
 * the registered listeners. Recorder changes are serialized on lock, the host's ON_PAUSE calls
 * reset(), and setupScreen must run before setupClickListeners because settingDialog is created
 * there.
 */
package org.garratra.mvvm.view.hero.record

import android.Manifest
import android.content.Context
import android.content.Intent
import android.media.MediaRecorder
import android.net.Uri
import android.provider.Settings
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import androidx.core.content.ContextCompat
import com.tbruyelle.rxpermissions2.RxPermissions
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewRecorderBinding
import video.view.BaseVideoView2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.ui2.findHost
import app.network.error.ErrorStrings
import app.ui2.setVisible
import app.ui2.throttleClicks
import logging.debugLog
import app.ui.dialog.AlertTextDialog
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit

class RecorderButton(
    context: Context,
    attrs: AttributeSet
) : BaseVideoView2<ViewRecorderBinding>(context, attrs) {
    /**
     * Created in setupScreen; the click handler dereferences it with !!, so a tap before
     * setupScreen throws.
     */
    private var permissionRequester: RxPermissions? = null

    /**
     * Guards the recorder and recordState changes made by reset() and both branches of
     * startRecord().
     */
    private val lock = Any()

    private lateinit var settingDialog: AlertTextDialog

    /**
     * Both states show the same icon text, so only the background drawable tells Recording from
     * Idle.
     */
    private var recordState = RecordState.Idle
        set(value) {
            field = value

            when (field) {
                RecordState.Recording -> {
                    viewBinding.iconText.text = application.getString(R.string.icon_record)
                    viewBinding.recorderLayout.background = ContextCompat.getDrawable(context, R.drawable.background_white_corner_infinity)
                }
                RecordState.Idle -> {
                    viewBinding.iconText.text = application.getString(R.string.icon_record)
                    viewBinding.recorderLayout.background = ContextCompat.getDrawable(context, R.drawable.background_f8e7f9_corner_infinity)
                }
            }
        }

    /**
     * Milliseconds, counted only in whole timer ticks of 1000, so a recording stopped at 1.9 s
     * reads 1000 and one stopped at 0.9 s reads 0.
     */
    private var recordDuration = 0L

    private var recordTimer: Disposable? = null

    private var mediaRecorder: MediaRecorder? = null

    /**
     * Milliseconds; once the timer's count passes this value, the timer stops the recording
     * itself.
     */
    var maxDuration: Long = 45 * 1000

    /**
     * While null, a tap only invokes the error listener and no recording starts.
     */
    private var outputFilePath: String? = null

    private var onDoneListener: ((String) -> Unit)? = null
    private var onStartRecordListener: (() -> Unit)? = null
    private var onErrorListener: ((String) -> Unit)? = null
    private var onTooLongListener: (() -> Unit)? = null
    private var onTooShortListener: (() -> Unit)? = null
    private var onGrantedListener: (() -> Unit)? = null

    override fun getLayoutWidth() = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getLayoutHeight() = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getLifeCycleObserver(): LifecycleObserver? = null
    override fun setupScreen() {
        // The permission helper and the settings dialog are both bound to the host found here,
        // which the !! requires to be non-null.
        permissionRequester = RxPermissions(findHost()!!)
        val dialog = AlertTextDialog()
        val baseActivity = findHost()!!
        dialog.attach(baseActivity.supportFragmentManager)
        AlertTextDialog.configure(
            dialog,
            R.string.permission_rationale_mic_window_title,
            R.string.permission_rationale_mic_window_text,
            R.string.permission_rationale_window_go_to_setting,
            R.string.permission_rationale_window_cancel
        )
        settingDialog = dialog
    }

    override fun setupClickListeners() {
        // Taps closer than 1000 ms apart are throttled, so a quick double tap cannot start and
        // stop a recording at once.
        viewBinding.iconText.throttleClicks(1000L) {
            if (!permissionRequester!!.isGranted(Manifest.permission.RECORD_AUDIO)) {
                // The grant listener fires only on this request path; when the permission is
                // already held, only startRecord runs.
                permissionRequester!!.request(Manifest.permission.RECORD_AUDIO).subscribe {
                    if (it) {
                        startRecord()
                        onGrantedListener?.invoke()
                    } else {
                        settingDialog.show()
                    }
                }
            } else {
                startRecord()
            }
        }

        // Opens the app's system settings page so the microphone permission can be granted
        settingDialog.onPositiveClick = {
            val appDetailIntent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:${findHost()!!.packageName}")
            )
            appDetailIntent.addCategory(Intent.CATEGORY_DEFAULT)
            appDetailIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            findHost()!!.startActivityForResult(appDetailIntent, 111)
        }
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        // Every ON_PAUSE stops and releases the recorder through reset(), which calls no listener
        // and does not delete the file.
        findHost()!!.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {}

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                reset()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {}
        })
    }

    fun setOnDoneListener(listener: (String) -> Unit) {
        onDoneListener = listener
    }

    fun setOnErrorListener(listener: (String) -> Unit) {
        onErrorListener = listener
    }

    fun setOnGrantedListener(listener: () -> Unit) {
        onGrantedListener = listener
    }

    fun setOnStartRecordListener(listener: () -> Unit) {
        onStartRecordListener = listener
    }

    fun setOnTooLongListener(listener: () -> Unit) {
        onTooLongListener = listener
    }

    fun setOnTooShortListener(listener: () -> Unit) {
        onTooShortListener = listener
    }

    fun setOutputFilePath(filePath: String) {
        outputFilePath = filePath
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun reset() {
        debugLog(this)
        try {
            synchronized(lock) {
                stopTimer()
                try {
                    if (recordState == RecordState.Recording) {
                        mediaRecorder?.stop()
                    }
                } finally {
                    mediaRecorder?.release()
                    mediaRecorder = null
                    recordState = RecordState.Idle
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(RuntimeException("reset filePath:$outputFilePath\n${e.message}"))
            e.printStackTrace()
        }
    }

    /**
     * Works as a toggle: with no path it reports an error, from Idle it starts recording, and from
     * Recording it stops and judges the result.
     */
    private fun startRecord() {
        if (outputFilePath == null)
            onErrorListener?.invoke("output file path not set")
        else if (recordState == RecordState.Idle) {
            debugLog(this)
            try {
                synchronized(lock) {
                    onStartRecordListener?.invoke()
                    // Removes the previous output so that leftover audio cannot be handed on as
                    // the new result.
                    File(outputFilePath!!).delete()

                    if (recordState == RecordState.Recording) {
                        mediaRecorder?.stop()
                    }
                    mediaRecorder?.release()
                    mediaRecorder = null

                    mediaRecorder = MediaRecorder()
                    mediaRecorder!!.apply {
                        setAudioSource(MediaRecorder.AudioSource.MIC)
                        setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                        setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                        // AAC at 128 kbps and 16 kHz in an MPEG-4 container.
                        setAudioEncodingBitRate(128000)
                        setAudioSamplingRate(16000)
                        setOutputFile(outputFilePath)

                        prepare()
                        start()
                    }
                    // State becomes Recording only after start() succeeded. If prepare() or
                    // start() throws, the state stays Idle and the error is logged and reported.
                    startTimer()
                    recordState = RecordState.Recording
                    viewBinding.animationView.setVisible(true)
                    viewBinding.animationView.playAnimation()
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(RuntimeException("startRecord filePath:$outputFilePath\n${e.message}"))
                onErrorListener?.invoke(ErrorStrings.getMessage(-1)!!)
                e.printStackTrace()
            }
        } else if (recordState == RecordState.Recording) {
            debugLog(this)
            synchronized(lock) {
                stopTimer()

                // A failed stop() reports an error and deletes the file; this flag then keeps the
                // done listener from firing afterwards.
                var stopFailed = false
                if (recordState == RecordState.Recording) {
                    // stop() throws when nothing usable was recorded
                    try {
                        mediaRecorder?.stop()
                    } catch (e: Exception) {
                        stopFailed = true
                        onErrorListener?.invoke(ErrorStrings.getMessage(-1)!!)
                        deleteOutputFile()
                    }
                }

                debugLog(this)
                // Worked cases with maxDuration 45000: a tap after 0.8 s gives 0, which is too
                // short; a tap after 30.5 s gives 30000, which passes the file path to the done
                // listener.
                if (recordDuration < 1000) {
                    onTooShortListener?.invoke()
                    deleteOutputFile()
                } else if (recordDuration > maxDuration) {
                    onTooLongListener?.invoke()
                    deleteOutputFile()
                } else if (!stopFailed) {
                    onDoneListener?.invoke(outputFilePath!!)
                }

                // Release runs whatever the outcome, so each stop leaves no recorder behind and
                // the next start builds a fresh one.
                mediaRecorder?.release()
                mediaRecorder = null
                recordState = RecordState.Idle
                viewBinding.animationView.setVisible(false)
                viewBinding.animationView.cancelAnimation()
            }
        }
    }

    private fun stopTimer() {
        // Disposes but keeps the reference; both timer methods check isDisposed, so a repeated
        // call does nothing.
        if (recordTimer != null && recordTimer?.isDisposed != true) {
            recordTimer?.dispose()
        }
    }

    // Ticks once per second while recording to track the recorded duration
    private fun startTimer() {
        if (recordTimer != null && recordTimer?.isDisposed != true) {
            recordTimer?.dispose()
        }
        recordDuration = 0L
        // The interval runs on the io scheduler but is observed on the main thread, so
        // recordDuration and the startRecord call from a tick stay on the UI thread. The first
        // tick comes after one full second.
        recordTimer = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    recordDuration += 1000
                    if (recordDuration > maxDuration) {
                        // startRecord runs first, so the recorder is already stopped and the file
                        // deleted when this listener is called.
                        startRecord()
                        onTooLongListener?.invoke()
                    }
                }
                .subscribe()
    }

    /**
     * Does nothing while no output path is set.
     */
    fun deleteOutputFile() {
        outputFilePath?.let { File(it).delete() }
    }

    /**
     * Changes only the state and its background; the recorder, the timer and the animation are
     * left as they are.
     */
    fun onRecordReset() {
        recordState = RecordState.Idle
    }

    fun onRecordCancelled() {
    }

    fun onRecordFinished() {

    }

    /**
     * The recordState setter handles both values, so a new value needs a matching branch there.
     */
    enum class RecordState {
        Idle, Recording
    }
}
