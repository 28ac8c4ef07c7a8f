/*
 * Shows a full-length course video's caption list and bottom player bar, and wires them to a
 * VideoPlayerViewModel shared through the host. Taps flip LiveData flags or call view-model
 * actions. Observers turn those values into labels, adapter updates, a slide animation and
 * onRequire* callbacks to the host. Caption data arrives through dictionarySource: on success the
 * lines are stored, handed to the host and adapter, the first line is selected and the learning
 * timer starts. setupViewModel has to run before setupListeners and setupObservers, because both
 * use the lateinit viewModel and videoCaptionAdapter it assigns.
 */
package org.garratra.mvvm.view.hero.course.question.watch

import app.ui2.findHost
import app.adapter2.CaptionLineAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import video.view.BaseVideoView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.garratra.mvvm.model.data.hero.video.CaptionLine
import org.garratra.mvvm.model.data.hero.video.FullVideoData
import org.garratra.mvvm.view.videopro.VideoChangeCaptionLanguageButton
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewFullVideoBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import app.result.Result
import section.SectionMode
import app.ui2.ContextUtils
import app.ui2.findActivity
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import hero.viewmodel.VideoPlayerViewModel
import kotlin.math.abs

class CourseFullVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) :
    BaseVideoView<ViewFullVideoBinding>(context, attrs) {

    /**
     * Slides linearLayout5 up by 55 dp (converted to pixels) when open and back to 0 when closed,
     * over 650 ms. A value observed before the panel is laid out (height 0) is dropped, so the
     * panel keeps its current offset.
     */
    private fun setOpenMore(open: Boolean) {
        if (viewBinding.linearLayout5.getHeight() == 0) return
        val value = ContextUtils.dpToPx(application, 55)
        val animator =
            ObjectAnimator.ofFloat(
                viewBinding.linearLayout5,
                "translationY",
                if (open) -abs(value) else 0f
            )
        animator.setDuration(650)
        animator.start()
    }

    /**
     * Driven by the isLoading observer. Besides picking the on or off label, it copies the view
     * model's currentCaption into this view, so previous and next start from that line.
     */
    private fun setRepeatCaption(repeat: Boolean) {
        val text =
            if (repeat) ContextUtils.getLocalizedResources().getString(R.string.repeat_caption_on) else ContextUtils.getLocalizedResources()
                .getString(
                    R.string.repeat_caption_off
                )
        viewBinding.textViewLevel2.text = text
        currentCaption = viewModel.currentCaption.value
    }

    /**
     * Driven by the isBuffering observer; the flag is also pushed into the adapter, not only shown
     * as text.
     */
    private fun setSyncCaption(sync: Boolean) {
        val text =
            if (sync) ContextUtils.getLocalizedResources().getString(R.string.video_sync_caption_on) else ContextUtils.getLocalizedResources()
                .getString(
                    R.string.video_sync_caption_off
                )
        viewBinding.textViewLevel3.text = text
        videoCaptionAdapter.isSyncCaption = sync
    }

    private fun setVideoPlay(isPlaying: Boolean) {
    }

    // The full video's learning time counts while it shows on a resumed screen; leaving reports it.
    private fun startLearningTimer() { enableAliveTimer = true; startAliveTimer() }
    private fun resumeLearningTimer() = startAliveTimer()
    private fun pauseLearningTimer() = stopAliveTimer()
    private fun stopLearningTimer() = resetLearningTimer()

    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    lateinit var viewModel: VideoPlayerViewModel

    /**
     * Null until dictionarySource succeeds, so previous, next and the position sync on caption
     * taps do nothing before then.
     */
    private var captionLines: ArrayList<CaptionLine>? = null

    /**
     * Looked up with indexOf; a line not in captionLines gives position -1.
     */
    private var currentCaption: CaptionLine? = null

    lateinit var videoCaptionAdapter: CaptionLineAdapter

    /** Set when the full video has played to its end. */
    var fullVideoOnPause = false

    private var restartPending = false

    /**
     * Created with no Looper argument, so it posts to the thread that built the view; used only
     * for the delayed autoScroll reset.
     */
    private val handler = Handler()

    /**
     * Cleared when a caption is tapped and set back to true 500 ms later by the handler.
     */
    private var autoScroll = true

    override fun setupViewModel() {
        // findHost()!! throws if the view has no host. The host is the ViewModel owner, so other
        // views with the same owner get the same VideoPlayerViewModel.
        viewModel =
            ViewModelProvider(findHost()!!, viewModelFactory)[VideoPlayerViewModel::class.java]
        videoCaptionAdapter = CaptionLineAdapter(findActivity()!!, viewBinding.recyclerViewLevel)
    }

    override fun setupListeners() {
        viewBinding.rootView.throttleClicksDefault {}
        viewBinding.linearLayout1.throttleClicksDefault {
            // The !! throws if isLoading was never given a value. Example: false becomes true, and
            // the observer shows the repeat_caption_on text.
            viewModel.isLoading.value = !viewModel.isLoading.value!!
        }
        viewBinding.linearLayout2.throttleClicksDefault {
            viewModel.isBuffering.value = !viewModel.isBuffering.value!!
        }

        // 變更播放速度
        viewBinding.linearLayout3.throttleClicksDefault {
            // The rate observer relabels the speed button and forwards the new rate to the host.
            viewModel.cycleRate()
        }

        viewBinding.linearLayout4.throttleClicksDefault {
            viewModel.toggleTextSize()
        }

        viewBinding.bottomVideoPlayerView.setOnClickPreviousListener {
            // Moves the adapter's position to the current caption, then forwards the line before
            // it to the host, if there is one; currentCaption itself is not changed here.
            val lines = captionLines ?: return@setOnClickPreviousListener
            videoCaptionAdapter.setCurrentPosition(lines.indexOf(currentCaption))
            if (videoCaptionAdapter.previousCaptionLine() != null) {
                onRequireCaptionListener?.invoke(
                    videoCaptionAdapter.previousCaptionLine()!!
                )
            }
        }

        // controlsVisible serves as the playing flag: after the toggle, true asks the host to play
        // and false to pause. Example: false becomes true, then onRequirePlayListener is invoked.
        viewBinding.bottomVideoPlayerView.setOnPlayOrPauseListener { isPlaying ->
            if (restartPending) {
                restartPending = false
                onRequireSeekToListener?.invoke(0)
                viewModel.controlsVisible.value = true
            } else {
                viewModel.controlsVisible.value = !viewModel.controlsVisible.value!!
            }

            val isShow = viewModel.controlsVisible.value!!
            if (isShow) onRequirePlayListener?.invoke() else onRequirePauseListener?.invoke()
        }
        viewBinding.bottomVideoPlayerView.setOnClickNextListener {
            // Next is ignored while a restart is pending.
            if (restartPending) {
                return@setOnClickNextListener
            }
            val lines = captionLines ?: return@setOnClickNextListener
            videoCaptionAdapter.setCurrentPosition(lines.indexOf(currentCaption))
            if (videoCaptionAdapter.nextCaptionLine() != null) {
                onRequireCaptionListener?.invoke(videoCaptionAdapter.nextCaptionLine()!!)
            }
        }
        viewBinding.bottomVideoPlayerView.setOnClickMoreListener {
            // The showDictionary observer animates linearLayout5 from this toggle.
            viewModel.showDictionary.value = !viewModel.showDictionary.value!!
        }
        viewBinding.buttonVideoSite.throttleClicksDefault {
            // The timer is reset before the host is asked to finish.
            stopLearningTimer()
            onRequireFinishListener?.invoke()
        }
        viewBinding.conpose2.throttleClicksDefault {
            viewBinding.conpose2.setVisible(false)
        }
        // A tap on a different line updates the selection and pauses autoScroll for 500 ms. The
        // host callback still fires for the same line, or before captions load.
        videoCaptionAdapter.onCaptionLineClick = { line ->
            if (captionLines != null && line != currentCaption) {
                restartPending = false
                currentCaption = line
                autoScroll = false
                // Clears every pending callback on this handler, so rapid taps restart the 500 ms
                // window instead of stacking resets.
                handler.removeCallbacksAndMessages(null)
                val currentIndex = captionLines!!.indexOf(line)
                handler.postDelayed(
                    {
                        autoScroll = true
                    },
                    500
                )
                videoCaptionAdapter.setCurrentPosition(currentIndex)
            }
            onRequireCaptionListener?.invoke(line)
        }

        // A word tap pauses playback, leaves fullscreen and shows the word message tagged with
        // screenName.
        videoCaptionAdapter.onCaptionTextClick = { word, position ->
            onRequirePauseListener?.invoke()
            viewModel.setFullscreen(false)
            showBaseMessage(
                screenName,
                word,
                position
            )
        }
        // None hides the list. Both and Original set the adapter's language visibility. Any other
        // mode keeps the adapter's current settings and only shows the list.
        viewBinding.bottomVideoPlayerView.setOnChangeCaptionLanguageListener { mode ->
            when (mode) {
                VideoChangeCaptionLanguageButton.Mode.None -> {
                }

                VideoChangeCaptionLanguageButton.Mode.Both -> {
                    videoCaptionAdapter.updateLanguageVisibility(
                        showOriginal = true,
                        showTranslated = true
                    )
                }

                VideoChangeCaptionLanguageButton.Mode.Original -> {
                    videoCaptionAdapter.updateLanguageVisibility(
                        showOriginal = true,
                        showTranslated = false
                    )
                }

                else -> {}
            }
            viewBinding.recyclerViewLevel.setVisible(mode != VideoChangeCaptionLanguageButton.Mode.None)
        }
    }

    override fun setupObservers() {
        // Every observer is bound to the host's lifecycle, so updates stop when the host is
        // inactive.
        viewModel.isLoading.observe(findHost()!!) { repeat ->
            setRepeatCaption(repeat)
        }
        viewModel.isBuffering.observe(findHost()!!) { sync ->
            setSyncCaption(sync)
        }
        viewModel.controlsVisible.observe(findHost()!!) { isPlaying ->
            setVideoPlay(isPlaying)
        }
        viewModel.showDictionary.observe(findHost()!!) { isOpen ->
            setOpenMore(isOpen)
        }
        viewModel.rate.observe(findHost()!!) {
            // Example: RATE_1_5 shows fluency_practice_speed, RATE_0_5 shows
            // repetition_practice_speed, and any other rate, 1.0 included, shows
            // listening_practice_speed. Each emission also goes to the host.
            val rateStringRes = when (it) {
                PlaybackRate.RATE_1_5 -> R.string.fluency_practice_speed
                PlaybackRate.RATE_0_5 -> R.string.repetition_practice_speed
                else -> R.string.listening_practice_speed
            }
            viewBinding.textViewLevel.setText(rateStringRes)
            onRequirePlaybackRateClickListener?.invoke(it)
        }
        viewModel.textSize.observe(findHost()!!) { size ->
            setting.setVideoProCaptionSize(size)
            videoCaptionAdapter.captionTextSize = size
            videoCaptionAdapter.notifyItemRangeChanged(
                0,
                videoCaptionAdapter.itemCount,
                CaptionLineAdapter.Change.CAPTION_SIZE_CHANGED
            )
            showToastResource(if (size == 16f) R.string.caption_size_normal_toast else R.string.caption_size_large_toast)
        }
        viewModel.dictionarySource
            .observe(findHost()!!) { result ->
                when (result) {
                    is Result.Success<*> -> {
                        // The cast assumes a FullVideoData payload; any other type throws
                        // ClassCastException.
                        val videoData = (result.data as FullVideoData).data
                        // A failing dismiss is logged to Crashlytics, so the rest of the success
                        // path still runs.
                        try {
                            loadingDialog?.dismiss()
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().log(
                                "loadingDialog.dismiss error\nexception:" + e.message
                            )
                        }
                        // A missing skeletonId is stored as -1.
                        skeletonId = videoData.skeletonId ?: -1
                        captionLines = videoData.captionLines
                        // The host gets the full list before the first line is selected and before
                        // the adapter is refreshed.
                        onRequireCaptionLinesListener?.invoke(captionLines!!)
                        // The first line is selected; a video with no caption lines selects none.
                        captionLines!!.firstOrNull()?.let { onRequireCaptionListener?.invoke(it) }
                        videoCaptionAdapter.captionLines = captionLines!!
                        videoCaptionAdapter.isLoaded = true
                        videoCaptionAdapter.notifyItemRangeChanged(0, videoCaptionAdapter.itemCount)
                        // The learning timer starts only after caption data has loaded; the host
                        // is notified afterwards.
                        startLearningTimer()
                        onRequireFullVideoLoaded?.invoke()
                    }

                    is Result.Error<*> -> {
                        loadingDialog?.dismiss()
                        toastCenter.showSnackbar(viewBinding.rootView, result.message)
                    }

                    is Result.Loading<*> -> {
                        loadingDialog?.show()
                    }

                    else -> {

                    }
                }
            }
    }

    override fun setupData() {

    }

    override fun onPreCreate() {
        // screenName is the tag passed to showBaseMessage when a caption word is tapped.
        screenName = "page_course"
        sectionMode = SectionMode.FullVideo
    }

    override fun setupView(view: View) {
        super.setupView(view)
    }

    /**
     * Resume restarts the alive timer. Pause and destroy both only stop it, without resetting.
     */
    override fun getLifeCycleObserver(): LifecycleObserver = object : LifecycleObserver {
            @Suppress("unused")
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                resumeLearningTimer()
            }

            @Suppress("unused")
            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                pauseLearningTimer()
            }

            @Suppress("unused")
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                pauseLearningTimer()
            }
        }

    override fun onVisibilityChanged(changedView: View, viewVisibility: Int) {
        super.onVisibilityChanged(changedView, viewVisibility)
        // Checks this view's own visibility after any change in its tree; courseSectionId must be
        // non-null by then or !! throws.
        if (visibility == View.VISIBLE) {
            learningTimerCenter.start(courseSectionId!!.id)
        }
    }
}
