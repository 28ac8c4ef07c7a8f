/*
 * Shows one caption line of a lesson at a time and lets the user record, upload and play back
 * their own reading of it. A RecordingViewModel taken in onViewCreated supplies the captions, the
 * reading mode and the upload results as LiveData, and observers pass these to
 * setOnVideoRecordingLoaded, setOnReadingModeChanged and the upload handlers. Navigation goes
 * through goBy, which moves captionIndex and calls setCaptionLine. That method picks recorder,
 * local or cloud playback by setting recordingType, whose setter shows and hides the widgets. A
 * finished take goes from the recorder's done listener to cacheRecording, which hands the file to
 * the repository cache, and the result returns through the uploadResult observer.
 */
package org.garratra.mvvm.view.video.record

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import java.io.File
import org.garratra.base.view.BaseView
import app.event.bus.BusSubscriptions
import org.garratra.event.bus.RecordingChangedEvent
import app.network.error.ErrorStrings
import app.result.Result as NetworkResult
import org.garratra.mvvm.model.data.record.VideoRecordingData
import org.garratra.mvvm.model.data.record.VideoRecordingUploadResponseData
import org.garratra.mvvm.view.record.RecorderButton
import org.garratra.mvvm.view.record.RecordingPlayer
import org.garratra.mvvm.viewmodel.video.record.RecordingViewModel
import org.garratra.midalia.R.id as Id
import org.garratra.toolkit.view.IconTextView
import org.garratra.toolkit.view.TextSearchTextView
import app.ui2.ContextUtils
import org.garratra.util.LogUtils
import org.garratra.util.ViewUtils
import org.garratra.util.onClick
import app.ui2.setVisible
import org.garratra.views.NetworkContentView
import org.garratra.views.VideoRecordingNetworkView
import org.garratra.midalia.R

/**
 * Screens drive it through setActive, which either shows it and loads, or hides it and stops the
 * recorder and player. Listeners set from outside receive the current time range, long-press
 * search text, and record or play starts.
 */
class VideoRecordingView : BaseView {

    /**
     * Recorder shows the record button; Player shows the player and the record-again icon; Network
     * hides all three so only the upload status view is left. None is only the starting value and
     * has no layout of its own.
     */
    private enum class RecordingMode {
        None, Recorder, Player, Network
    }

    /**
     * Each constructor sets the same screenName, which every trackEvent call below uses as its
     * screen.
     */
    constructor(context: Context) : super(context) { screenName = "page_video" }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { screenName = "page_video" }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { screenName = "page_video" }


    /**
     * Receives the current line's start and end time from setCaptionLine.
     */
    private var rangeListener: ((Float, Float) -> Unit)? = null
    private var textSearchListener: ((String, Int) -> Unit)? = null
    private var startRecordListener: (() -> Unit)? = null
    private var startPlayingListener: (() -> Unit)? = null
    /**
     * Set in onViewCreated; goBy and cacheRecording dereference it with !!, so they need
     * onViewCreated to have run first.
     */
    private var viewModel: RecordingViewModel? = null

    /**
     * Null until captions load, and load uses that to choose between fetching and redisplaying;
     * once set it holds only lines whose originalText is non-null.
     */
    var captionLines: List<VideoRecordingData.CaptionLine>? = null
    private var currentLine: VideoRecordingData.CaptionLine? = null

    /**
     * Zero-based index into the filtered captionLines, shown one-based on screen.
     */
    var captionIndex: Int = 0
    /**
     * Passed to loadCaptions and used in every recording cache path.
     */
    var lessonId: Int = -1

    private var recordingType: RecordingMode = RecordingMode.None
        get() = field
        set(value) {
            // Returns early when the mode is unchanged, so a switch from Player to Player does not
            // touch the widgets or call updateState again.
            if (field == value) return
            field = value
            when (field) {
                RecordingMode.Recorder -> {
                    findViewById<RecorderButton>(Id.recorder).setVisible(true)
                    findViewById<RecordingPlayer>(Id.recordingPlayer).setVisible(false)
                    findViewById<IconTextView>(Id.tvIconRecordAgain).setVisible(false)
                    // Recorder and Player refresh the network view here; Network mode gets its
                    // content from showUploadingState or setOnUploadFailed before the switch.
                    findViewById<VideoRecordingNetworkView>(Id.videoRecordingNetworkView).updateState()
                }
                RecordingMode.Player -> {
                    findViewById<RecorderButton>(Id.recorder).setVisible(false)
                    findViewById<RecordingPlayer>(Id.recordingPlayer).setVisible(true)
                    findViewById<IconTextView>(Id.tvIconRecordAgain).setVisible(true)
                    findViewById<VideoRecordingNetworkView>(Id.videoRecordingNetworkView).updateState()
                }
                RecordingMode.Network -> {
                    findViewById<RecorderButton>(Id.recorder).setVisible(false)
                    findViewById<RecordingPlayer>(Id.recordingPlayer).setVisible(false)
                    findViewById<IconTextView>(Id.tvIconRecordAgain).setVisible(false)
                }
                else -> {
                    // do nothing
                }
            }
        }

    private fun setOnVideoRecordingLoaded(data: VideoRecordingData) {
        findViewById<NetworkContentView>(Id.networkContentView).showContent()
        // Indices and the total count refer to the filtered list: 10 lines with 2 null texts show
        // a total of 8.
        captionLines = data.captionLines.filter { it.originalText != null }
        findViewById<TextView>(Id.tvTotalCount).text = captionLines!!.size.toString()
        // goBy(0) shows the line at the current captionIndex rather than going back to the first
        // one.
        goBy(0)
    }

    /**
     * Applies one of two fixed colour sets to the root, icons, counters, caption and underline,
     * and one of two backgrounds to the three round buttons, based on isLight.
     */
    private fun setOnReadingModeChanged(isLight: Boolean) {
        findViewById<FrameLayout>(Id.flRoot).setBackgroundColor(if (isLight) -13816531 else -1)
        findViewById<IconTextView>(Id.tvIconPrevious).setTextColor(if (isLight) -1 else -13948117)
        findViewById<IconTextView>(Id.tvIconNext).setTextColor(if (isLight) -1 else -13948117)
        findViewById<IconTextView>(Id.tvIconRecordAgain).setTextColor(if (isLight) -1 else -13948117)
        findViewById<TextView>(Id.tvSlash).setTextColor(if (isLight) -1 else -13948117)
        findViewById<TextView>(Id.tvTotalCount).setTextColor(if (isLight) -1 else -13948117)
        findViewById<TextView>(Id.tvCurrentPosition).setTextColor(if (isLight) -1 else -13948117)
        findViewById<TextSearchTextView>(Id.tvCaption).setTextColor(if (isLight) -1 else -13948117)
        findViewById<LinearLayout>(Id.llUnderline).setBackgroundColor(if (isLight) -1 else -13948117)
        findViewById<IconTextView>(Id.tvIconPrevious).background =
                ContextCompat.getDrawable(ViewUtils.getBaseActivity(this)!!, if (isLight) R.drawable.bg_record_button_dark else R.drawable.bg_record_button_light)
        findViewById<IconTextView>(Id.tvIconNext).background =
                ContextCompat.getDrawable(ViewUtils.getBaseActivity(this)!!, if (isLight) R.drawable.bg_record_button_dark else R.drawable.bg_record_button_light)
        findViewById<IconTextView>(Id.tvIconRecordAgain).background =
                ContextCompat.getDrawable(ViewUtils.getBaseActivity(this)!!, if (isLight) R.drawable.bg_record_button_dark else R.drawable.bg_record_button_light)
    }

    private fun setOnUploadDone(data: VideoRecordingUploadResponseData) {
        val path = getCurrentVideoRecordingCachePath()
        val file = File(path)
        // Accepts the upload only if the local file still exists and is non-empty.
        if (file.exists() && file.length() != 0L) {
            // Storing the returned URL on the line makes later visits find it through the cloud
            // branch of setCaptionLine when no local file remains.
            captionLines!![captionIndex].originalText!!.userRecording = data.data.soundUrl
            BusSubscriptions.coreBus.post(RecordingChangedEvent())
            // The player is released before it is given a new source, and it plays the local cache
            // file, not the returned URL.
            findViewById<RecordingPlayer>(Id.recordingPlayer).release()
            findViewById<RecordingPlayer>(Id.recordingPlayer).setDataSource(getCurrentVideoRecordingCachePath())
            recordingType = RecordingMode.Player
        } else {
            // A missing or empty file is deleted, the line goes back to Recorder mode, and a
            // generic error toast is shown.
            file.delete()
            resetRecording()

            ViewUtils.getBaseActivity(this)?.let {
                ContextUtils.showToast(it, ErrorStrings.getMessage(-1))
            }
        }
    }

    /**
     * Shows the retry icon and the failure text, then switches to Network mode so recorder and
     * player are hidden; the retry listener set in onViewCreated uploads the same cache path
     * again.
     */
    private fun setOnUploadFailed(message: String?) {
        findViewById<VideoRecordingNetworkView>(Id.videoRecordingNetworkView).let {
            it.setVisible(true)
            it.findViewById<IconTextView>(Id.tvIconRetry).setVisible(true)
            it.findViewById<ProgressBar>(Id.progressBar).setVisible(false)
            it.findViewById<ProgressBar>(Id.progressBar).post { it.rotate() }
            it.findViewById<TextView>(Id.tvState).text = ContextUtils.getResources(it).getString(R.string.recording_upload_failed)
            it.findViewById<TextView>(Id.tvState).setTextColor(-657931)
        }

        recordingType = RecordingMode.Network

        // A null message skips the toast but leaves the failed state in place.
        message?.let {
            ViewUtils.getBaseActivity(this)!!.let { ContextUtils.showToast(it, message) }
        }
    }

    /**
     * Same network view as the failure state, but with the progress bar in place of the retry
     * icon; used while the upload result is Loading.
     */
    private fun showUploadingState() {
        findViewById<VideoRecordingNetworkView>(Id.videoRecordingNetworkView).let { view ->
            view.setVisible(true)
            view.findViewById<IconTextView>(Id.tvIconRetry).setVisible(false)
            view.findViewById<ProgressBar>(Id.progressBar).setVisible(true)
            view.findViewById<ProgressBar>(Id.progressBar).post { view.rotate() }
            view.findViewById<TextView>(Id.tvState).text = ContextUtils.getResources(view).getString(R.string.recording_uploading)
            view.findViewById<TextView>(Id.tvState).setTextColor(-8882056)
        }

        recordingType = RecordingMode.Network
    }

    /**
     * Deletes this line's cached file, clears the recorder and player and returns to Recorder
     * mode; used by the record-again icon and by setOnUploadDone when the file is empty.
     */
    private fun resetRecording() {
        mediaCacheCenter.deleteRecording(lessonId, getCurrentTextId())
        findViewById<RecorderButton>(Id.recorder).reset()
        findViewById<RecordingPlayer>(Id.recordingPlayer).release()
        recordingType = RecordingMode.Recorder
    }

    /**
     * Needs captionLines loaded and captionIndex in range, otherwise the !! or the index access
     * throws.
     */
    private fun getCurrentTextId() =
            captionLines!![captionIndex]
                    .originalText!!.id

    /**
     * Keyed by lessonId and the line's text id, so each line has its own recording file.
     */
    private fun getCurrentVideoRecordingCachePath() =
            mediaCacheCenter.recordingPath(lessonId, getCurrentTextId())

    /**
     * Moves by count lines, with 0 meaning redisplay. Nothing happens while the repository cache
     * is locked, which blocks navigation during an upload, or when the target is out of range:
     * with 8 lines at index 7, goBy(+1) gives 8 and is ignored.
     */
    private fun goBy(count: Int) {
        val position = captionIndex + count
        if (viewModel!!.repository.cache.isLocked) return
        if (position >= captionLines!!.size || position < 0) return

        // Before leaving a line, a take whose upload failed or one still being recorded is deleted
        // from the cache, so setCaptionLine will not find it later as a local file.
        val isUploadError = recordingType == RecordingMode.Network &&
                viewModel!!.uploadResult().value is NetworkResult.Error
        val isRecording = recordingType == RecordingMode.Recorder &&
                findViewById<RecorderButton>(Id.recorder).isTimerRunning()

        if (isUploadError) mediaCacheCenter.deleteRecording(lessonId, getCurrentTextId())
        if (isRecording) mediaCacheCenter.deleteRecording(lessonId, getCurrentTextId())

        // captionIndex changes only after every check has passed.
        captionIndex += count
        setCaptionLine(captionLines!![captionIndex])
    }

    private fun setCaptionLine(line: VideoRecordingData.CaptionLine) {
        currentLine = line
        // One-based display: index 0 shows 1.
        findViewById<TextView>(Id.tvCurrentPosition).text = (captionIndex + 1).toString()
        // Caption text is parsed as HTML before display.
        findViewById<TextSearchTextView>(Id.tvCaption).text =
                Html.fromHtml(line.originalText!!.text)
        // Sends start and start plus duration, only while visible: startAt 12.5 with duration 3.0
        // sends 12.5 and 15.5.
        if (visibility == View.VISIBLE) rangeListener?.invoke(line.startAt, line.startAt + line.duration)

        // Recorder and player are cleared, and the recorder's output is pointed at this line's
        // path before the mode is chosen.
        findViewById<RecorderButton>(Id.recorder).reset()
        findViewById<RecordingPlayer>(Id.recordingPlayer).release()
        findViewById<RecorderButton>(Id.recorder).setOutputFilePath(getCurrentVideoRecordingCachePath())

        val localFileExist = File(mediaCacheCenter.recordingPath(lessonId, getCurrentTextId())).exists()
        val cloudFileExist = line.originalText!!.userRecording != null
        val cloudUrl = line.originalText!!.userRecording

        // A local file wins over a cloud URL; with neither, the line is ready to record.
        when {
            localFileExist -> {
                LogUtils.logView(this)
                findViewById<RecordingPlayer>(Id.recordingPlayer).setDataSource(getCurrentVideoRecordingCachePath())
                recordingType = RecordingMode.Player
            }
            cloudFileExist -> {
                LogUtils.logView(this)
                findViewById<RecordingPlayer>(Id.recordingPlayer).let {
                    it.setUrl(cloudUrl!!)
                    recordingType = RecordingMode.Player
                }
            }
            else -> {
                LogUtils.logView(this)
                recordingType = RecordingMode.Recorder
            }
        }
    }

    /**
     * Called with the recorder's output path when a take is done, and by the upload retry;
     * progress and outcome return through the uploadResult observer.
     */
    private fun cacheRecording(outputFilePath: String) {
        val model = viewModel!!
        val textId = getCurrentTextId()
        val repository = model.repository
        // Skip while an upload is already in progress
        if (!repository.cache.isLocked) repository.cache.upload(textId, outputFilePath)
    }

    /**
     * With captions loaded this redisplays the current line; otherwise it asks the view model to
     * fetch, and the captions observer handles the result. It does nothing if viewModel is still
     * null.
     */
    fun load() {
        if (captionLines != null) goBy(0)
        else viewModel?.loadCaptions(lessonId)
    }

    /**
     * Only writes the LiveData; the readingMode observer repaints.
     */
    fun setReadingMode(isLight: Boolean) {
        viewModel?.readingMode?.value = isLight
    }

    fun setOnRequireRange(listener: ((Float, Float) -> Unit)) {
        rangeListener = listener
    }

    fun setOnTextSearchListener(listener: ((String, Int) -> Unit)?) {
        textSearchListener = listener
    }

    fun setOnStartRecordListener(listener: (() -> Unit)) {
        startRecordListener = listener
    }

    fun setOnStartPlayingListener(listener: (() -> Unit)) {
        startPlayingListener = listener
    }

    /**
     * No bounds check here; an out-of-range value makes the next goBy(0) return without showing a
     * line.
     */
    fun setCurrentCaptionPosition(position: Int) {
        captionIndex = position
    }

    /**
     * Hiding also resets the recorder, deletes its output file and pauses playback, so a take in
     * progress is thrown away.
     */
    fun setActive(isActive: Boolean) {
        setVisible(isActive)
        if (isActive) load()
        else {
            findViewById<RecorderButton>(Id.recorder).reset()
            findViewById<RecorderButton>(Id.recorder).deleteOutputFile()
            findViewById<RecordingPlayer>(Id.recordingPlayer).pausePlayback()
        }
    }

    override fun getLayoutHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getLayoutWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getLayoutRes() = R.layout.view_video_recording

    override fun getLifeCycleObserver(): LifecycleObserver? = null

    override fun onViewCreated(view: View) {
        // Scoped to the base activity, so views in the same activity share captions, reading mode
        // and upload results.
        viewModel = ViewModelProviders.of(ViewUtils.getBaseActivity(this)!!, viewModelFactory)[RecordingViewModel::class.java]

        // 45000 ms cap; the too-long toast turns it back into 45 seconds.
        findViewById<RecorderButton>(Id.recorder).maxDuration = 45 * 1000L

        findViewById<NetworkContentView>(Id.networkContentView).addContent(findViewById<LinearLayout>(Id.llContent))
        findViewById<NetworkContentView>(Id.networkContentView).showContent()

        // Runs the setter's Recorder branch once at start; nothing sets None again.
        recordingType = RecordingMode.Recorder

        ViewUtils.getBaseActivity(this)!!.addDisposable(findViewById<FrameLayout>(Id.flRoot).onClick(ViewUtils.getBaseActivity(this)!!)
                .subscribe { })

        // Next and previous log their analytics event first, then ignore the click while the
        // recorder timer runs.
        ViewUtils.getBaseActivity(this)!!.addDisposable(findViewById<IconTextView>(Id.tvIconNext).onClick(ViewUtils.getBaseActivity(this)!!, 0L)
                .subscribe {
                    analyticsCenter.trackEvent(screenName, "click_record_content_next")
                    if (findViewById<RecorderButton>(Id.recorder).isTimerRunning()) return@subscribe
                    goBy(+1)
                })

        ViewUtils.getBaseActivity(this)!!.addDisposable(findViewById<IconTextView>(Id.tvIconPrevious).onClick(ViewUtils.getBaseActivity(this)!!, 0L)
                .subscribe {
                    analyticsCenter.trackEvent(screenName, "click_record_content_previous")
                    if (findViewById<RecorderButton>(Id.recorder).isTimerRunning()) return@subscribe
                    goBy(-1)
                })

        ViewUtils.getBaseActivity(this)!!.addDisposable(findViewById<IconTextView>(Id.tvIconRecordAgain).onClick(ViewUtils.getBaseActivity(this)!!)
                .subscribe {
                    analyticsCenter.trackEvent(screenName, "click_record_content_undo")
                    resetRecording()
                })

        // Shows progress, then calls load after 480 ms through the handler.
        findViewById<NetworkContentView>(Id.networkContentView).setOnRetryClickListener {
            analyticsCenter.trackEvent(screenName, "click_refresh")
            findViewById<NetworkContentView>(Id.networkContentView).showProgress()
            handler.postDelayed({ load() }, 480L)
        }

        findViewById<TextSearchTextView>(Id.tvCaption).setOnLongClickSearchListener {
            // Passes the selected text with the id of the line last shown by setCaptionLine.
            textSearchListener?.invoke(it, currentLine!!.originalText!!.id)
        }

        findViewById<RecorderButton>(Id.recorder).setOnTooShortListener {
            ViewUtils.getBaseActivity(this)!!.let {
                ContextUtils.showToast(it, R.string.recording_too_short)
            }
        }

        findViewById<RecorderButton>(Id.recorder).setOnTooLongListener {
            ViewUtils.getBaseActivity(this)!!.let {
                // maxDuration in ms divided by 1000 gives 45, used both to pick the plural form
                // and as its argument.
                val second = (findViewById<RecorderButton>(Id.recorder).maxDuration / 1000).toInt()
                ContextUtils.showToast(it, ContextUtils.getResources(this).getQuantityString(R.plurals.recording_too_long, second, second))
            }
        }

        findViewById<RecorderButton>(Id.recorder).setOnErrorListener { message ->
            ViewUtils.getBaseActivity(this)!!.let { ContextUtils.showToast(it, message) }
        }

        // A finished take starts the upload path.
        findViewById<RecorderButton>(Id.recorder).setOnDoneListener { cacheRecording(it) }

        findViewById<RecorderButton>(Id.recorder).setOnStartRecordListener {
            analyticsCenter.trackEvent(screenName, "click_record_content_button", "record")
            startRecordListener?.invoke()
        }

        findViewById<RecordingPlayer>(Id.recordingPlayer).setOnPlayingListener {
            analyticsCenter.trackEvent(screenName, "click_record_content_button", "play")
            startPlayingListener?.invoke()
        }

        // Upload retry sends the current line's cache path again.
        findViewById<VideoRecordingNetworkView>(Id.videoRecordingNetworkView).setOnRetryClickListener {
            cacheRecording(getCurrentVideoRecordingCachePath())
        }

        // it!! relies on readingMode never holding null.
        viewModel!!.readingMode.observe(ViewUtils.getBaseActivity(this)!!, Observer {
            setOnReadingModeChanged(it!!)
        })

        // Loading shows progress, Success filters the captions and shows the current line, and
        // Error shows the message in the content view, whose retry calls load.
        viewModel!!.captions.fetch().observe(ViewUtils.getBaseActivity(this)!!, Observer {
            when (it) {
                is NetworkResult.Loading -> {
                    findViewById<NetworkContentView>(Id.networkContentView).showProgress()
                }
                is NetworkResult.Success -> {
                    setOnVideoRecordingLoaded(it.data)
                }
                is NetworkResult.Error -> {
                    findViewById<NetworkContentView>(Id.networkContentView).showError(it.message)
                }
            }
        })

        // goBy also reads this LiveData's current value to decide whether a failed take should be
        // deleted when leaving the line.
        viewModel!!.uploadResult().observe(ViewUtils.getBaseActivity(this)!!, Observer {
            when (it) {
                is NetworkResult.Loading -> showUploadingState()
                is NetworkResult.Success -> setOnUploadDone(it.data)
                is NetworkResult.Error -> setOnUploadFailed(it.message)
            }
        })
    }

}
