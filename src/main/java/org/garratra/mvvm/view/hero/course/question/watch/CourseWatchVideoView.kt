/*
 * Drives the watch-video step of a course question. It binds a video's caption lines to a caption
 * list and its vocabularies to two-per-row views, then reports seek, play, pause, caption and
 * range requests outward through the onRequire callbacks. Clicks on the control bar flip LiveData
 * flags in a host-scoped VideoPlayerViewModel, and the observers in setupObservers apply those
 * flags back to the views, so state flows from click to view model to observer to view.
 * bindQuestion has to run before startPlayback, which does nothing while no video is bound.
 * Sending the answer goes through CourseSendAnswerRequest, and its result comes back through
 * sendAnswerSource, which moves on to the next section.
 */
package org.garratra.mvvm.view.hero.course.question.watch

import app.adapter2.CaptionLineAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import video.view.BaseVideoView
import java.util.Locale
import org.garratra.mvvm.model.data.hero.course.CourseSendAnswerResultData
import app.course.api.CourseSendAnswerRequest
import org.garratra.mvvm.model.data.hero.video.CaptionLine
import org.garratra.mvvm.model.data.hero.video.QuestionData
import org.garratra.mvvm.view.videopro.VideoChangeCaptionLanguageButton
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewVideoPlayVocabulariesBinding
import org.garratra.midalia.databinding.ViewWatchVideoBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import app.result.Result
import section.CourseSectionId
import section.SectionMode
import app.settings.AppPreferences
import app.ui2.ContextUtils
import org.garratra.util.ViewUtils
import app.ui2.findHost
import app.ui2.hideKeyboard
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import hero.viewmodel.VideoPlayerViewModel
import app.course.watch.ShowVideoWordAction
import app.course.watch.ShowVocabularyWordAction

/**
 * Fills its parent in both directions, since both layout size getters return MATCH_PARENT.
 */
class CourseWatchVideoView(context: Context, attrs: AttributeSet) :
        BaseVideoView<ViewWatchVideoBinding>(context, attrs) {

    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Obtained from the host owner, so other views under the same host get the same instance and
     * see the same flags.
     */
    private lateinit var viewModel: VideoPlayerViewModel
    private lateinit var videoCaptionAdapter: CaptionLineAdapter

    /**
     * Null until bindQuestion runs; handlers that need it check for null first.
     */
    private var video: QuestionData.Data.Video? = null
    /**
     * End of the last caption in seconds, found as its start plus its duration. For example, a
     * last caption at 42.5 s lasting 3.0 s gives 45.5. It is 0 when there is no video or no
     * captions.
     */
    val endAt: Float
        get() = video?.run {
            if (captionLines.isEmpty()) 0F else
                captionLines.last().startAt + captionLines.last().duration
        } ?: 0F
    /**
     * Threshold that setVideoPlay compares against viewModel.currentRate to decide that playback
     * has reached the final caption.
     */
    private val lastStartAt: Float
        get() = video?.run { if (captionLines.isEmpty()) 0F else
            captionLines.last().startAt }
            ?: 0F
    /**
     * Start of the first caption. It is the seek target for replay and the start of the range sent
     * to the player.
     */
    private val startAt: Float
        get() = video?.run { if (captionLines.isEmpty()) 0F else
            captionLines.first().startAt }
            ?: 0F

    /**
     * Set only on a successful send result, before putAnalyticsCourseQuestion reads it with a
     * non-null assertion.
     */
    private var answerResultData: CourseSendAnswerResultData.Data? = null

    /**
     * Used with indexOf to place the adapter before stepping to the previous or next caption.
     * indexOf gives -1 when the value is null or not in the list.
     */
    private var currentCaptionLine: CaptionLine? = null

    private var pendingSeek = false // set once playback has reached the last caption
    /**
     * Holds the last observed play flag, so the delayed hide in setVideoPlay can check whether
     * playback is still running when it fires.
     */
    private var isVideoPlaying = false

    /**
     * This handler runs the delayed autoScroll reset, the range request and the vocabulary pause,
     * so clearing it cancels all three.
     */
    private val handler = Handler()
    private var autoScroll = true

    /**
     * Both lateinit fields must be set here before setupListeners assigns the adapter callbacks
     * and before bindQuestion runs, or the first access throws.
     */
    override fun initViewModel() {
        viewModel = ViewModelProvider(findHost()!!, viewModelFactory)[VideoPlayerViewModel::class.java]
        videoCaptionAdapter = CaptionLineAdapter(
            findHost()!!,
            viewBinding.rvTimeRangeList,
        )
    }

    override fun setupListeners() {
        // Consumes clicks on the root layout
        viewBinding.rootView.throttleClicksDefault {}

        viewBinding.llBottomView.throttleClicksDefault {
            // The non-null assertion assumes the flag already holds a value. The same holds for
            // the other toggles below.
            viewModel.isWatchVideoRepeatCaption.value = !viewModel.isWatchVideoRepeatCaption.value!!
        }

        viewBinding.llCollect.throttleClicksDefault {
            viewModel.isWatchVideoSyncCaption.value = !viewModel.isWatchVideoSyncCaption.value!!
        }

        viewBinding.llFollow.throttleClicksDefault {
            viewModel.cycleRate()
        }

        viewBinding.llTime.throttleClicksDefault {
            viewModel.toggleTextSize()
        }

        viewBinding.bottomVideoPlayerView.setOnClickPreviousListener {
            if (video == null) {
                return@setOnClickPreviousListener
            }
            // Syncs the adapter to the tracked caption so that previousCaptionLine is worked out
            // relative to it.
            videoCaptionAdapter.setCurrentPosition(video!!.captionLines.indexOf(currentCaptionLine))
            if (videoCaptionAdapter.previousCaptionLine() != null) {
                onRequireCaptionListener?.invoke(videoCaptionAdapter.previousCaptionLine()!!)
            }
        }

        viewBinding.bottomVideoPlayerView.setOnPlayOrPauseListener {
            // At the end of the video, the play button replays from the first caption instead of
            // toggling. For example, startAt 1.25 s is sent as 1250 ms. Otherwise it flips the
            // flag, and the flag's resulting value picks play or pause.
            if (pendingSeek) {
                pendingSeek = false
                onRequireSeekToListener?.invoke((startAt * 1000).toInt()) // seconds to milliseconds
                viewModel.setWatchVideoPlaying(true)
            } else {
                viewModel.isWatchVideoFullscreen.value =
                    !viewModel.isWatchVideoFullscreen.value!!
            }
            if (viewModel.isWatchVideoFullscreen.value!!) {
                onRequirePlayListener?.invoke()
            } else {
                onRequirePauseListener?.invoke()
            }
        }

        viewBinding.bottomVideoPlayerView.setOnClickNextListener {
            if (video == null) {
                return@setOnClickNextListener
            }
            // Next is ignored once the end panel is active, while Previous still works.
            if (pendingSeek) {
                return@setOnClickNextListener
            }
            videoCaptionAdapter.setCurrentPosition(video!!.captionLines.indexOf(currentCaptionLine))
            if (videoCaptionAdapter.nextCaptionLine() != null) {
                onRequireCaptionListener?.invoke(videoCaptionAdapter.nextCaptionLine()!!)
            }
        }

        viewBinding.bottomVideoPlayerView.setOnClickMoreListener {
            // The "more" toggle is ignored while the time-range strip is visible.
            if (viewBinding.llTimeRange.visibility == View.VISIBLE)
                return@setOnClickMoreListener
            viewModel.isWatchVideoBottomShowMore.value = !viewModel.isWatchVideoBottomShowMore.value!!
        }

        // The 2000 ms throttle limits repeat sends. The result arrives through the
        // sendAnswerSource observer.
        viewBinding.btnCollect.throttleClicksDefault(2000L) {
            if (video != null) {
                CourseSendAnswerRequest.sendAnswer(viewModel.heroRepository.answerModel.value, isReview,
                    courseId, video!!.skeletonId,
                    learningTimerCenter.learningTime)
            }
        }

        viewBinding.clTopBar.throttleClicksDefault {
            // The write is committed synchronously, and the flag read in the language listener
            // then keeps the hint hidden from then on.
            setting.preferences.edit(commit = true) {
                putBoolean(AppPreferences.isShowTipSaveCaption, true)
            }
            viewBinding.clTopBar.setVisible(false)
        }

        // Picking a different caption clears the end state, pauses auto-scroll for 500 ms and
        // moves the highlight. The caption is passed to the player even when it is the current
        // one.
        videoCaptionAdapter.onCaptionLineClick = {
            // Clicking the current caption again changes nothing
            if (video != null && it != currentCaptionLine) {
                pendingSeek = false

                currentCaptionLine = it
                autoScroll = false
                // Clears every pending post on the shared handler, including a not-yet-run range
                // request or vocabulary pause.
                handler.removeCallbacksAndMessages(null)

                val videoTrimmed = video!!
                val index = videoTrimmed.captionLines.indexOf(it)

                handler.postDelayed({ autoScroll = true }, 500)
                videoCaptionAdapter.setCurrentPosition(index)
            }
            onRequireCaptionListener?.invoke(it)
        }

        // Tapping caption text pauses both the player and the view-model play state before showing
        // the message.
        videoCaptionAdapter.onCaptionTextClick = { text, index ->
            onRequirePauseListener?.invoke()
            viewModel.setWatchVideoPlaying(false)
            showBaseMessage(screenName, text, index)
        }

        viewBinding.bottomVideoPlayerView.setOnChangeCaptionLanguageListener {
            when (it) {
                // Modes other than Both and Original leave the adapter's language visibility
                // unchanged. The None mode still hides the list further down.
                VideoChangeCaptionLanguageButton.Mode.Both -> videoCaptionAdapter.updateLanguageVisibility(true, true)
                VideoChangeCaptionLanguageButton.Mode.Original -> videoCaptionAdapter.updateLanguageVisibility(true, false)
                else -> {}
            }

            // The save-caption hint is only shown for English captions
            val isVisible = it == VideoChangeCaptionLanguageButton.Mode.Both

            viewBinding.clTopBar.setVisible(if (isVisible) {
                // Once dismissed, the hint is not shown again
                !setting.preferences.getBoolean(AppPreferences.isShowTipSaveCaption, false)
            } else {
                false
            })
            viewBinding.rvTimeRangeList.setVisible(it != VideoChangeCaptionLanguageButton.Mode.None)
        }
    }

    override fun setupObservers() {
        // Each observer is bound to the host lifecycle and applies one view-model flag to the
        // views.
        viewModel.isWatchVideoRepeatCaption.observe(findHost()!!) {
            setRepeatCaption(it)
        }

        viewModel.isWatchVideoSyncCaption.observe(findHost()!!) {
            setSyncCaption(it)
        }

        viewModel.isWatchVideoFullscreen.observe(findHost()!!) {
            setVideoPlay(it)
        }

        viewModel.isWatchVideoBottomShowMore.observe(findHost()!!) {
            setOpenMore(it)
        }

        // Any rate other than the three listed shows the normal label. The rate is always
        // forwarded to the player.
        viewModel.rate.observe(findHost()!!) {
            viewBinding.tvArrow.setText(
                when (it) {
                    PlaybackRate.RATE_0_5 -> R.string.player_rate_low
                    PlaybackRate.RATE_1 -> R.string.player_rate_normal
                    PlaybackRate.RATE_1_5 -> R.string.player_rate_high
                    else -> R.string.player_rate_normal
                }
            )
            onRequirePlaybackRateClickListener?.invoke(it)
        }

        // Persists the caption size, then rebinds all rows with a CAPTION_SIZE_CHANGED payload so
        // only the text size updates. A size of 16F toasts "smaller", and any other size toasts
        // "bigger".
        viewModel.textSize.observe(findHost()!!) {
            setting.setVideoProCaptionSize(it)
            videoCaptionAdapter.captionTextSize = it
            videoCaptionAdapter.notifyItemRangeChanged(0,
                videoCaptionAdapter.itemCount,
                CaptionLineAdapter.Update.CAPTION_SIZE_CHANGED
            )
            showToastResource(if (it == 16F) R.string.caption_size_smaller else R.string.caption_size_bigger)
        }

        viewModel.sendAnswerSource.observe(findHost()!!) {
            if (it is Result.Loading<*>) {
                loadingDialog?.show()
            } else if (it is Result.Success<*>) {
                // The cast assumes a successful value is always a CourseSendAnswerResultData.
                val data = (it.value as CourseSendAnswerResultData).data
                answerResultData = data
                loadingDialog?.dismiss()
                // Analytics runs before the timer reset, so it records the learning time of this
                // attempt.
                putAnalyticsCourseQuestion()
                resetLearningTimer()
                // Throws if watchVideoEnd is absent. Experience is reported only when it is
                // positive, but the section advances either way.
                if (data.watchVideoEnd!!.exp > 0) {
                    onRequireAnswerCorrectListener?.invoke(data.watchVideoEnd.exp, null)
                }

                onRequireNextSectionListener?.invoke(SectionMode.WatchVideo, SectionMode.Listening)
            } else if (it is Result.ErrorState<*>) {
                loadingDialog?.dismiss()
                toastCenter.showSnackbar(viewBinding.rootView, it.message)
            }
        }
    }

    /**
     * Reports one attempt of one question along with the result's correctness. It needs
     * sectionMode and answerResultData to be set.
     */
    private fun putAnalyticsCourseQuestion() {
        analyticsCenter.clickCourseQuestion(
            skeletonId,
            sectionMode!!.key,
            1,
            1,
            learningTimerCenter.learningTime,
            answerResultData!!.watchVideoEnd!!.isCorrect
        )
    }

    override fun setupData() {}

    override fun initScreen() {
        screenName = "page_course"
        sectionMode = SectionMode.WatchVideo
    }

    override fun setupView(view: View) {
        super.setupView(view)
    }

    override fun onPlayerReady() {
        // The learning timer starts only while this view is visible.
        if (visibility == View.VISIBLE) learningTimerCenter.start(courseSectionId!!.id)
    }

    fun startPlayback() {

        // Playback needs at least one caption, because the code below reads captionLines[0].
        if (video == null || video!!.captionLines.isEmpty())
            return

        enableAliveTimer = true

        // Resetting to startAt makes the end check in setVideoPlay false at first, unless there is
        // only one caption. In that case startAt equals lastStartAt, so the end panel appears at
        // once.
        viewModel.currentRate = startAt

        // Posted so the scroll happens after the list has been laid out.
        viewBinding.rvTimeRangeList.post { viewBinding.rvTimeRangeList.layoutManager?.scrollToPosition(0) }
        videoCaptionAdapter.setCurrentPosition(0)
        videoCaptionAdapter.notifyItemRangeChanged(0, videoCaptionAdapter.itemCount)
        viewBinding.llTimeRange.setVisible(true)
        viewBinding.rvTimeRangeList.setVisible(false)
        viewBinding.constraintLayout.setVisible(false)

        viewBinding.bottomVideoPlayerView.setMode(VideoChangeCaptionLanguageButton.Mode.CourseWatchVideo)

        onRequirePauseListener?.invoke()
        onRequireCaptionLinesListener?.invoke(video!!.captionLines)
        onRequireCaptionListener?.invoke(video!!.captionLines[0])
        onRequireShowTipViewListener?.invoke("")
        onRequireShowYoutubeViewListener?.invoke(true, false)
        onRequireUpdateTitleListener?.invoke(false, 0, 0)

        notifyQuestionInfo()

        // Delayed 500 ms. A caption click within that time clears the handler and cancels this
        // request.
        handler.postDelayed({ onRequireRangeListener?.invoke(SectionMode.WatchVideo, startAt, endAt) }, 500)

        // The button label depends on oldCourse from bindQuestion.
        viewBinding.btnCollect.text = ContextUtils.getLocalizedResources().getString(if (oldCourse) R.string.watch_video_send_and_next else R.string.watch_video_send_and_next_review)

        startAliveTimer()
    }

    private fun setOpenMore(isOpen: Boolean) {
        // Skips the animation until the button row has been laid out, because a height of 0 means
        // it has not been measured yet.
        if (viewBinding.llTimeRangeBtn.height == 0) {
            return
        }
        // Opening slides the row up by 55 dp, and closing returns it to 0, over 650 ms.
        val transformY = if (isOpen) -Math.abs(ContextUtils.dpToPxInt(application, 55).toFloat()) else 0F
        ObjectAnimator.ofFloat(
            viewBinding.llTimeRangeBtn,
            "translationY",
            transformY
        ).run {
            duration = 650
            start()
        }
    }

    private fun setRepeatCaption(isRepeatCaption: Boolean) {
        viewBinding.tvCollect.text = ContextUtils.getLocalizedResources().getString(if (isRepeatCaption) R.string.icon_twemoji_repeat_button else R.string.icon_ultimate_color_off)
        // Also re-syncs the tracked caption from the view model's current caption.
        currentCaptionLine = viewModel.currentCaption.value
    }

    private fun setSyncCaption(isSyncCaption: Boolean) {
        viewBinding.tvFollow.text = ContextUtils.getLocalizedResources().getString(if (isSyncCaption) R.string.icon_enable_arrow_down else R.string.disable_arrow_down)
        videoCaptionAdapter.isSyncCaption = isSyncCaption
    }

    private fun setVideoPlay(isVideoPlay: Boolean) {
        // Stored before the null check so the delayed hide below always sees the latest value.
        isVideoPlaying = isVideoPlay
        if (video == null) {
            return
        }
        // Playback has reached the last caption: show the next-course panel instead
        if (viewModel.currentRate >= lastStartAt) {
            // For example, with captions starting at 0, 4 and 9 s, a currentRate of 9 or more
            // shows the replay panel and skips the play/pause update.
            pendingSeek = true
            viewBinding.bottomVideoPlayerView.viewBinding.firstIconText.text =
                ContextUtils.getLocalizedResources().getString(R.string.course_watch_replay)
            viewBinding.constraintLayout.setVisible(true)
            viewBinding.rvTimeRangeList.scrollToPosition(video!!.captionLines.size - 1)
            return
        }
        viewBinding.bottomVideoPlayerView.setPlayOrPause(isVideoPlay)
        if (isVideoPlay) {
            findHost()?.hideKeyboard()
            // Hides the time-range strip after 1.6 s, but only if playback is still on and the
            // strip is still shown.
            viewBinding.llTimeRange.postDelayed({ if (isVideoPlaying && viewBinding.llTimeRange.visibility == View.VISIBLE) viewBinding.llTimeRange.setVisible(false) }, 1600)
        }
    }

    private fun setVocabulariesView(vocabularies: ArrayList<QuestionData.Data.Video.VideoVocabulary>?) {
        // Vocabularies are laid out two per row
        if (!vocabularies.isNullOrEmpty()) {
            val size = vocabularies.size
            // The range includes size. For 3 items, i = 0 adds the pair (0,1) and i = 2 adds item
            // 2 alone. For 4 items, i = 4 matches neither branch.
            for (i in 0..size step 2) {
                val next = i + 1 < vocabularies.size
                if (next) {
                    viewBinding.llType.addView(createVocabularyView(vocabularies[i], vocabularies[i + 1]))
                } else if (i < vocabularies.size) {
                    viewBinding.llType.addView(createVocabularyView(vocabularies[i], null))
                }
            }
        }
    }

    /**
     * Fills the first section from left and the second from right, and hides a side whose item is
     * null. Each side gets its own click action, which may receive null.
     */
    fun createVocabularyView(
            left: QuestionData.Data.Video.VideoVocabulary?,
            right: QuestionData.Data.Video.VideoVocabulary?): LinearLayout {
        val binding = ViewVideoPlayVocabulariesBinding.inflate(LayoutInflater.from(context))

        if (left != null) {
            binding.exampleText.text = left.word
            binding.wordText.text = left.pos
            binding.categoryText.text = left.definitions
        }

        if (right != null) {
            binding.phoneticText.text = right.word
            binding.meaningText.text = right.pos
            binding.countText.text = right.definitions
        }

        binding.firstSection.setVisible(left != null)
        binding.secondSection.setVisible(right != null)

        binding.firstSection.throttleClicksDefault(action = ShowVocabularyWordAction(this, left))
        binding.secondSection.throttleClicksDefault(action = ShowVideoWordAction(this, right))
        return binding.rootView
    }

    fun speakVocabulary(text: String?) {
        if (!text.isNullOrEmpty()) {
            // Speaks the text in US English, then posts a pause 500 ms later. Null or empty text
            // does nothing.
            viewBinding.bottomVideoPlayerView.getVocabulariesTextPlayer().run { setText(text, Locale.US); play() }
            handler.postDelayed({ viewBinding.bottomVideoPlayerView.getVocabulariesTextPlayer().pause() }, 500)
        }
    }

    /**
     * Keeps the alive timer running only while the host is resumed, and stops it on pause and on
     * destroy.
     */
    override fun getLifeCycleObserver(): LifecycleObserver = object : LifecycleObserver {

            @Suppress("unused")
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                startAliveTimer()
            }

            @Suppress("unused")
            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                stopAliveTimer()
            }

            @Suppress("unused")
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                stopAliveTimer()
            }
        }

    fun bindQuestion(video: QuestionData.Data.Video?, oldCourse: Boolean, courseId: Int) {
        this.video = video
        this.oldCourse = oldCourse
        this.courseId = courseId
        courseSectionId = CourseSectionId.WatchVideo
        // The non-null assertion throws on a null video even though the parameter is nullable.
        skeletonId = video!!.skeletonId

        videoCaptionAdapter.captionLines = video.captionLines
        videoCaptionAdapter.enableWordClick = false
        // Rebinds the existing rows after swapping in the new caption list. Word clicks are
        // disabled for this step.
        videoCaptionAdapter.notifyItemRangeChanged(0, videoCaptionAdapter.itemCount)
        videoCaptionAdapter.courseId = courseId
        setVocabulariesView(video.vocabularies)
    }
}
