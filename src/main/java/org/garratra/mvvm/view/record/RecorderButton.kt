/*
 * Shows a tap-to-record button that records microphone audio to a file path the caller supplies,
 * and reports the result through listener callbacks. A tap first passes through
 * requireAudioPermission and then reaches toggleRecord. From Idle, toggleRecord starts a
 * MediaRecorder and a one-second timer that drives recordDuration and the duration label. From
 * Recording, it stops the recorder and sorts the result by duration into the too-short, too-long
 * or done callback. toggleRecord and reset share recordState, mediaRecorder and recordTimer under
 * lock, and the host's ON_PAUSE runs reset. setOutputFilePath must be called before the first tap
 * that passes the permission check, or the error listener is called instead.
 */
package org.garratra.mvvm.view.record

import android.Manifest
import android.content.Context
import android.content.Intent
import android.media.MediaRecorder
import android.net.Uri
import android.provider.Settings
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import org.garratra.base.view.BaseView
import app.ui2.ContextUtils
import app.ui2.findHost
import app.ui2.logDebug
import org.garratra.util.ViewUtils
import app.network.error.ErrorStrings
import app.ui.dialog.SimpleStyleDialog
import org.garratra.toolkit.view.IconTextView
import org.garratra.midalia.R

class RecorderButton : BaseView {

    /**
     * setRecordState is the only writer of recordState, and it also swaps the icon text, the
     * background and the duration row's visibility to match.
     */
    private enum class RecordState {
        Idle, Recording
    }
    private lateinit var settingDialog: SimpleStyleDialog
    /**
     * Elapsed milliseconds, written by updateDuration in whole seconds from the timer's tick count
     * and zeroed at start and by reset.
     */
    private var recordDuration = 0L
    private var recordTimer: Disposable? = null
    private var mediaRecorder: MediaRecorder? = null

    private var onTooShortListener: (() -> Unit)? = null
    private var onTooLongListener: (() -> Unit)? = null
    private var onStartRecordListener: (() -> Unit)? = null
    private var onDoneListener: ((String) -> Unit)? = null
    private var onErrorListener: ((String) -> Unit)? = null
    private var onGrantedListener: (() -> Unit)? = null

    /**
     * 6 * 60 * 1000 = 360000 ms, and it is compared only when the user stops a recording.
     */
    var maxDuration = 6 * 60 * 1000L // 360k

    /**
     * Stays null until setOutputFilePath is called, and toggleRecord refuses to record while it is
     * null.
     */
    private var outputFilePath: String? = null

    private var rxPermissions: RxPermissions? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)


    override fun getLayoutRes() = R.layout.dh
    override fun getLayoutWidth() = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getLayoutHeight() = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getLifeCycleObserver(): LifecycleObserver? = null

    override fun initView(view: View) {

        // The permission helper, the dialog and the click subscription are all bound to the host
        // activity, so the !! throws if findHost returns null.
        val baseActivity = findHost()!!
        rxPermissions = RxPermissions(baseActivity)
        val dialog = SimpleStyleDialog()
        dialog.attach(baseActivity.supportFragmentManager)
        dialog.configure(R.string.kl, R.string.kk, R.string.kj, R.string.ki)
        settingDialog = dialog

        setRecordState(RecordState.Idle) // initial state

        // The disposable is added to the host activity, and each click is routed through the
        // permission check, never straight to toggleRecord.
        baseActivity.addDisposable(
            ViewUtils.onClick(findViewById<IconTextView>(R.id.tvIconAction), baseActivity)
                .subscribe { requireAudioPermission() }
        )

        // opens the app's system settings page so the permission can be granted manually
        settingDialog.onPositiveClick = {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + baseActivity.packageName))
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            baseActivity.startActivityForResult(intent, 102)
        }
        // Only ON_PAUSE does work: it resets the view, which stops and releases an active
        // recording without calling any listener and without deleting the file.
        baseActivity.lifecycle.addObserver(object: LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
            }
            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                reset()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {

            }
        })
    }


    /**
     * Forces the Idle state. stop() is only called while Recording, because MediaRecorder throws
     * if stopped before starting. The finally block still releases the recorder and returns to
     * Idle if stop() throws, and the outer catch then reports the error to Crashlytics.
     */
    fun reset() {
        logDebug()
        try {
            synchronized(lock) {

                disposeTimer()
                recordDuration = 0L

                try {
                    if (recordState == RecordState.Recording) {
                        mediaRecorder?.stop()
                    }
                } finally {
                    mediaRecorder?.release()
                    mediaRecorder = null
                    setRecordState(RecordState.Idle)
                }
            }

        } catch (ex: Exception) {
            val msg = "reset filePath:$outputFilePath\n${ex.message}"
            FirebaseCrashlytics.getInstance().recordException(RuntimeException(msg))
            ex.printStackTrace()
        }
    }

    private fun setRecordState(recordState: RecordState) {

        this.recordState = recordState

        when(recordState) {
            RecordState.Idle -> {

                findViewById<IconTextView>(R.id.tvIconAction).text = context.getString(R.string.ik)
                findViewById<LinearLayout>(R.id.llBackground).background = ContextCompat.getDrawable(context, R.drawable.b4)

                findViewById<LinearLayout>(R.id.llRecordDuration).alpha = 0.0f
                findViewById<TextView>(R.id.tvDuration).text = "00:00"
            }

            RecordState.Recording -> {

                findViewById<IconTextView>(R.id.tvIconAction).text = context.getString(R.string.il)
                findViewById<LinearLayout>(R.id.llBackground).background = ContextCompat.getDrawable(context, R.drawable.b5)

                findViewById<LinearLayout>(R.id.llRecordDuration).alpha = 1.0f
                findViewById<TextView>(R.id.tvDuration).text = "00:00"

            }
        }
    }


    private val lock = Object()
    private var recordState = RecordState.Idle

    fun isTimerRunning() = recordTimer != null && !recordTimer !!.isDisposed

    private fun toggleRecord() {

        // The local copy lets the null check smart-cast and keeps the path fixed for the rest of
        // this call.
        val outputFilePath = this.outputFilePath

        if (outputFilePath == null) {

            onErrorListener?.invoke("output file path not set")
            return
        }

        when(recordState) {


            RecordState.Idle -> {

                logDebug()

                try {

                    synchronized(lock) {
                        // The start listener fires before any recorder setup, so it runs even when
                        // the start then fails.
                        onStartRecordListener?.invoke()

                        val tempFile = File(outputFilePath)
                        if (tempFile.exists()) {
                            tempFile.delete()
                        }

                        if (recordState == RecordState.Recording) {
                            mediaRecorder?.stop()
                        }
                        mediaRecorder?.release()
                        mediaRecorder = null

                        // MediaRecorder needs this order (source, format, encoder and its
                        // settings, output file, prepare, start) and throws IllegalStateException
                        // if it is broken.
                        mediaRecorder = MediaRecorder()
                        mediaRecorder!!.setAudioSource(MediaRecorder.AudioSource.MIC) // 從麥克風來源
                        mediaRecorder!!.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4) // 輸出成mp4 (aac)
                        mediaRecorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AAC) // 用aac壓縮編碼
                        mediaRecorder!!.setAudioEncodingBitRate(128 * 1000) // 設定D編碼頻率
                        mediaRecorder!!.setAudioSamplingRate(44100) // 設定取樣頻率
                        mediaRecorder!!.setOutputFile(outputFilePath) // 設定輸出的檔名
                        mediaRecorder!!.prepare()
                        mediaRecorder!!.start() // 開始錄音

                        disposeTimer()
                        recordDuration = 0L
                        // Emits 0, 1, 2… once per second and delivers each tick on the main thread
                        // so updateDuration may touch views, so the first tick sets 1000 ms.
                        recordTimer = Observable.interval(1000L, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext { updateDuration(it) }.subscribe()

                        // The state switches to Recording only after start() succeeded. If any
                        // step throws, the view stays Idle and the error is sent to Crashlytics
                        // and reported.
                        setRecordState(RecordState.Recording)
                    }

                } catch (ex: Exception) {

                    val msg = "startRecord filePath:${outputFilePath}\n${ex.message}"
                    FirebaseCrashlytics.getInstance().recordException(RuntimeException(msg))
                    onErrorListener?.invoke(ErrorStrings.getMessage(-1))
                    ex.printStackTrace()
                }
            }
            RecordState.Recording -> {

                logDebug()
                synchronized(lock) {

                    disposeTimer()

                    // stopFailed keeps onDone from firing for a file that was already deleted,
                    // while the duration checks below still run.
                    var stopFailed = false
                    if (recordState == RecordState.Recording) {

                        try {
                            // MediaRecorder.stop() throws when no valid audio was captured, for
                            // example when it is stopped right after start.
                            mediaRecorder?.stop()

                        }  catch (ex: Exception) {

                            stopFailed = true
                            onErrorListener?.invoke(ErrorStrings.getMessage(-1))

                            deleteOutputFile()
                        }
                    }


                    logDebug()
                    // Duration only grows in whole ticks, so stopping at 1.9 s leaves 1000 ms and
                    // counts as too short. Stopping at 5.5 s gives 5000 ms and reaches onDone. A
                    // stop at 361 s gives 361000 ms, which exceeds 360000 and counts as too long,
                    // while exactly 360000 ms is still done.
                    if (recordDuration < 2000L) {

                        onTooShortListener?.invoke()
                        deleteOutputFile()
                    } else if (recordDuration > maxDuration) {

                        onTooLongListener?.invoke()
                        deleteOutputFile()
                    } else if (!stopFailed) {

                        onDoneListener?.invoke(outputFilePath)
                    }
                    // The recorder is released and the state returns to Idle on every outcome of
                    // the stop branch.
                    mediaRecorder?.release()
                    mediaRecorder = null

                    setRecordState(RecordState.Idle)
                }

            }
        }
    }
    /**
     * Does nothing when no path is set, and the result of delete() is ignored.
     */
    fun deleteOutputFile() {

        outputFilePath?.apply {

            File(this).delete()
        }
    }


    /**
     * If the host is finishing, nothing happens.
     */
    private fun requireAudioPermission() {

        val activity = findHost()!!

        if (!activity.isFinishing) {

            // When the permission is already held, the record toggles at once. Otherwise it is
            // requested: a grant toggles, and a denial with no rationale to show (the system will
            // not ask again) opens the settings dialog. A denial that still allows a rationale
            // does nothing.
            if (!rxPermissions!!.isGranted(Manifest.permission.RECORD_AUDIO)) {


                activity.addDisposable(

                    rxPermissions!!.requestEach(Manifest.permission.RECORD_AUDIO)
                        .subscribe { permission ->

                            if (permission.granted) {
                                toggleRecord()

                            } else {
                                if (!permission.shouldShowRequestPermissionRationale) {
                                    settingDialog.show()
                                }
                            }
                        }
                )
            } else {

                toggleRecord()
            }
        }
    }

    /**
     * Safe to call repeatedly: an already disposed or null timer is skipped.
     */
    private fun disposeTimer() {
        recordTimer?.run {
            if (!isDisposed) {
                dispose()
            }
        }
    }
    /**
     * Truncates to whole seconds, so 5000 ms gives 5.
     */
    fun getRecordDuration(): Int {

        return (recordDuration / 1000L).toInt()
    }

    fun setOutputFilePath(filePath: String) {
        outputFilePath = filePath
    }

    fun setOnTooShortListener(listener: () -> Unit) {
        onTooShortListener = listener
    }

    fun setOnTooLongListener(listener: () -> Unit) {
        onTooLongListener = listener
    }

    fun setOnStartRecordListener(listener: () -> Unit) {
        onStartRecordListener = listener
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

    /**
     * size is in dp and sets both the width and the height of the background. The icon text is
     * scaled to size × 22 / 72, so 72 gives 22 dp and 36 gives 11 dp.
     */
    fun setQuestionStyle(size: Int) {

        LinearLayout.LayoutParams(ContextUtils.dpToPxInt(context, size), ContextUtils.dpToPxInt(context, size)).apply {

            findViewById<LinearLayout>(R.id.llBackground).layoutParams = this
        }

        findViewById<IconTextView>(R.id.tvIconAction).setTextSize(TypedValue.COMPLEX_UNIT_DIP, size * 22f / 72f)
    }

    private fun updateDuration(aLong: Long) {

        // aLong is the zero-based tick index, so inc() gives the seconds elapsed, and multiplying
        // by 1000 converts them to milliseconds.
        recordDuration = (aLong.inc() * 1000)

        val allSeconds = (recordDuration / 1000L).toInt()
        val allMinutes = (recordDuration / 60000L).toInt()
        // Hours wrap at 24. For 3725 s, allHours is 1, minutes is 62 % 60 = 2 and seconds is 5,
        // giving "01:02:05". Under an hour only MM:SS is shown, so 75 s gives "01:15".
        val allHours = (recordDuration / 3600000L).toInt() % 24

        val minutes = allMinutes % 60
        val seconds = allSeconds % 60

        val text = if (allHours == 0) String.format("%02d:%02d", minutes, seconds)
        else String.format("%02d:%02d:%02d", allHours, minutes, seconds)

        findViewById<TextView>(R.id.tvDuration).text = text
    }

    companion object
}
