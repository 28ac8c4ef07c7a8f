package org.garratra.mvvm.view.hero.course.question.speaking

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import base.BaseView
import model.CourseQuestionResponse.Data.SectionData
import org.garratra.mvvm.view.hero.course.question.VideoPopupActivity
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewCourseSpeakingArticulationPracticeBinding
import report.ErrorReporter
import section.CourseSectionId
import section.SectionMode
import util.PlayerLifecycleHelper
import util.appContext
import util.getActivity
import util.setClick
import util.setDelayedClick
import util.setInvisible
import app.ui2.setVisible
import viewmodel.CourseSpeakingArticulationViewModel

/**
 * One articulation-practice question: the user opens slow and fluent teacher audio, can watch the
 * clip, records up to 30 s, and each finished recording is uploaded. bindData must run before any
 * click that reads sectionData.
 */
class CourseSpeakingArticulationPracticeView(context: Context, attrs: AttributeSet?) :
    BaseView<ViewCourseSpeakingArticulationPracticeBinding>(
        context,
        attrs
    ) {
    private lateinit var viewModel: CourseSpeakingArticulationViewModel
    private var sectionData: SectionData? = null
    private var youtubeShown = false
    private var pronunciationStep = PronunciationStep.Standard

    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun initViewModel() {
        // NewInstanceFactory builds a fresh view model on each call; nothing retains it across
        // configuration changes.
        viewModel = ViewModelProvider.NewInstanceFactory().create(CourseSpeakingArticulationViewModel::class.java)
        viewBinding.recorderButton.apply {
            // 30000 ms caps a recording at 30 seconds.
            setMaxDuration(30000L)
            // The done listener plays back and uploads from this same path.
            setOutputFilePath(viewModel.outputFilePath())
        }
    }

    override fun setupListeners() {
        viewBinding.llListenToSlowPronunciation.run {
            // The voice panel is added to teacherContainer on the first tap and the button hides
            // itself. bindData empties the container before showing the button again, so addView
            // never sees a view that still has a parent.
            setDelayedClick(this) {
                viewBinding.llListenToSlowPronunciation.setVisible(false)
                viewBinding.teacherContainer.addView(viewBinding.llTeacherPronunciationCorrectVoice)
                viewBinding.llTeacherPronunciationCorrectVoice.setVisible(true)
                viewBinding.correctPlayer.play()
            }
        }
        viewBinding.llListenToFluencyPronunciation.run {
            setDelayedClick(this) {
                viewBinding.llListenToFluencyPronunciation.setVisible(false)
                viewBinding.teacherContainer.addView(viewBinding.llTeacherPronunciationFluencyVoice)
                viewBinding.llTeacherPronunciationFluencyVoice.setVisible(true)
                viewBinding.fluencyPlayer.play()
            }
        }
        viewBinding.clVideo.run {
            setDelayedClick(this) {
                // Lets onResume bring back the control bar once the popup closes.
                youtubeShown = true
                val startAt = sectionData!!.subtitle().start()
                // the clip ends at its start time plus its duration
                val endAt = sectionData!!.subtitle().duration() + sectionData!!.subtitle().start()
                // Throws if the view is not hosted in an activity.
                val activity = getActivity(this@CourseSpeakingArticulationPracticeView)!!
                activityCenter.startActivity(
                    activity,
                    VideoPopupActivity.createIntent(
                        activity,
                        sectionData!!.videoInfo().youtubeId(),
                        "",
                        startAt,
                        endAt,
                        VideoPopupActivity.Style.FullScreen
                    ),
                    0,
                    0
                )
            }
        }
        viewBinding.llLongClickShowCaptionHint.run {
            setDelayedClick(this) {
                // The hint is dismissed at most once. The stored flag keeps it hidden for later
                // questions, because bindData shows it only while the flag is unset.
                if (!getSetting().isCaptionHintShown()) {
                    viewBinding.llLongClickShowCaptionHint.setVisible(false)
                    getSetting().setCaptionHintShown(true)
                }
            }
        }
        viewBinding.llButtonCaptionHint.run {
            setClick(this) {
                viewBinding.llCaptionHintFluency.setVisible(true)
                if (!getSetting().isCaptionHintShown()) {
                    viewBinding.llLongClickShowCaptionHint.setVisible(false)
                    getSetting().setCaptionHintShown(true)
                }
                scrollToBottom()
            }
        }
        viewBinding.btnNext.run {
            setDelayedClick(this, 2000L) {
                // The question is finished before the host is asked to move on.
                finishQuestion()
                onRequireNextListener?.invoke()
            }
        }
        viewBinding.btnEndReviewSection.run {
            setDelayedClick(this, 2000L) {
                finishQuestion()
                onRequireCourseEndListener?.invoke()
            }
        }
        // Returning false leaves the touch unconsumed, so the click listener above still fires.
        viewBinding.llButtonCaptionHint.setOnTouchListener { _, _ -> false }

        viewBinding.recorderButton.setOnStartRecordListener {
            // Host playback and both teacher players are stopped so they do not sound during
            // recording.
            onRequirePauseListener?.invoke()
            viewBinding.recordingHint.setText(
                appContext().getString(R.string.view_course_speaking_hint_click_finish_recording)
            )
            setInvisible(viewBinding.llButtonMyRecording)
            setInvisible(viewBinding.llButtonCaptionHint)
            viewBinding.flBottom.setVisible(false)
            if (!getSetting().isCaptionHintShown()) {
                viewBinding.llLongClickShowCaptionHint.setVisible(false)
                getSetting().setCaptionHintShown(true)
            }
            viewBinding.correctPlayer.stop()
            viewBinding.fluencyPlayer.stop()
        }
        viewBinding.recorderButton.setOnTooShortListener {
            // Deletes the rejected file and restores the output path so the user can record again.
            resetRecorder()
            toastCenter.show(this, appContext().getString(R.string.view_recorder_error_too_short))
        }
        viewBinding.recorderButton.setOnTooLongListener {
            resetRecorder()
            toastCenter.show(this, appContext().getString(R.string.view_recorder_error_too_long))
        }
        viewBinding.recorderButton.setOnErrorListener {
            resetRecorder()
            toastCenter.show(this, appContext().getString(R.string.view_recorder_error_cant_recognize))
            ErrorReporter.getInstance().report(
                "articulationPractice recorder error" +
                    "\npronunciationStep:$pronunciationStep" +
                    "\nuserId:${coreUserInfo.id()}" +
                    "\nerrorMessage$it"
            )
        }
        viewBinding.recorderButton.setOnDoneListener {
            // Released first so the player reloads the file just rewritten at the same path.
            viewBinding.myRecordingPlayer.release()
            viewBinding.myRecordingPlayer.setDataSource(viewModel.outputFilePath())
            viewBinding.llButtonCaptionHint.setVisible(true)
            viewBinding.recordingHint.setText(
                appContext().getString(R.string.view_course_speaking_articulation_hint_record_again)
            )
            viewBinding.llButtonMyRecording.setVisible(true)
            // 0x8A000000 is a Long literal because it exceeds Int.MAX_VALUE. toInt() keeps the low
            // 32 bits, giving the ARGB int that setTextColor expects.
            viewBinding.myRecordingLabel.setTextColor(0x8A000000.toInt())
            viewBinding.myRecordingPlayer.setEnablePlay(true)
            scrollToBottom()

            // Each completed take is uploaded, including re-recordings.
            viewModel.courseRepository().courseService.uploadFluencyRate(
                isReview,
                courseId,
                sectionData!!.id(),
                learningTimerCenter.timer,
                fluencyRateFilePath = viewModel.outputFilePath()
            )
        }
        viewBinding.myRecordingPlayer.setOnEnableListener {
            // Uses the same two label colours as setRecordButtonStyle: 0x8A000000 when playback is
            // enabled, 0xFFC8C8C8 when it is not.
            viewBinding.myRecordingLabel.setTextColor(if (it) 0x8A000000.toInt() else 0xFFC8C8C8.toInt())
        }
    }

    override fun observeViewModel() {
        viewModel.state.observe(getActivity(this)!!) { }
    }

    override fun bindViews() {
        viewBinding.nameText.text = userInfo.name()
        viewBinding.correctPlayer.setDisplayed(false)
        viewBinding.fluencyPlayer.setDisplayed(false)
        viewBinding.llTeacherContainer.removeView(viewBinding.llTeacherPronunciationCorrectVoice)
        viewBinding.llTeacherContainer.removeView(viewBinding.llTeacherPronunciationFluencyVoice)
    }

    override fun setupScreenInfo() {
        setScreenName("page_course")
        setSectionMode(SectionMode.Speaking)
    }

    /**
     * The timer runs only while the view is visible. setCourseParams must have set courseSectionId
     * first.
     */
    override fun startTimerIfVisible() {
        if (visibility == View.VISIBLE) {
            learningTimerCenter.start(courseSectionId!!.id)
        }
    }

    fun setRecordButtonStyle(enabled: Boolean) {
        if (enabled) {
            viewBinding.recordButtonText.setTextColor(Color.BLACK)
            viewBinding.recordButtonText.background =
                ContextCompat.getDrawable(context, R.drawable.background_f8e7f9_corner_infinity)
            viewBinding.myRecordingLabel.setTextColor(0x8A000000.toInt())
            viewBinding.recordHintLabel.setTextColor(0x8A000000.toInt())
        } else {
            viewBinding.recordButtonText.setTextColor(Color.WHITE)
            viewBinding.recordButtonText.background =
                ContextCompat.getDrawable(context, R.drawable.background_ebebeb_corner_infinity)
            viewBinding.recordHintLabel.setTextColor(0xFFC8C8C8.toInt())
        }
        viewBinding.llButtonCaptionHint.isEnabled = enabled
    }

    fun setCourseParams(isOldCourse: Boolean, courseId: Int, isReview: Boolean) {
        this.isReview = isReview
        this.isOldCourse = isOldCourse
        this.courseId = courseId
        this.courseSectionId =
            if (isReview) CourseSectionId.ReviewArticulationPractice else CourseSectionId.ArticulationPractice
        // Review mode swaps both the section id and the mode reported for analytics.
        this.sectionMode = if (isReview) SectionMode.Review else SectionMode.Speaking
    }

    fun trackAnalytics() {
        analyticsCenter.track(
            skeletonId,
            sectionMode!!.key,
            totalQuestionSize,
            currentQuestionPosition,
            learningTimerCenter.timer
        )
    }

    /**
     * All state from the previous question is reset before the new data is shown, and the timer
     * starts last. resetRecorder deletes the previous recording.
     */
    fun bindData(data: SectionData, currentPosition: Int, totalSize: Int) {
        this.sectionData = data
        this.skeletonId = data.id()
        this.totalQuestionSize = totalSize
        this.currentQuestionPosition = currentPosition
        PlayerLifecycleHelper.register(this)
        setEnableAliveTimer(true)
        youtubeShown = false
        resetTimer()
        resetRecorder()

        // This block always runs, since sectionData was assigned just above.
        this.sectionData?.let {
            pronunciationStep = PronunciationStep.Standard
            onRequireShowYoutubeViewListener?.invoke(false, false)
            onRequirePauseListener?.invoke()

            viewBinding.llControlBar.setVisible(true)
            viewBinding.btnNext.setVisible(false)
            viewBinding.btnEndReviewSection.setVisible(false)
            viewBinding.llTeacherPronunciationFluencyVoice.setVisible(false)
            viewBinding.llTeacherPronunciationCorrectVoice.setVisible(false)
            // Detaches both voice panels so the listen buttons can add them again.
            viewBinding.teacherContainer.removeAllViews()
            viewBinding.llListenToSlowPronunciation.setVisible(true)
            viewBinding.llListenToFluencyPronunciation.setVisible(true)
            viewBinding.correctVoicePanel.reset()
            viewBinding.fluencyVoicePanel.reset()

            viewBinding.llCaptionHintFluency.setVisible(false)
            viewBinding.questionTitle.text = it.subtitle().text()
            setRecordButtonStyle(true)
            imageLoader.load(
                it.videoInfo().thumbnail(),
                viewBinding.ivImg,
                10,
                1
            )
            viewBinding.myRecordingPlayer.setEnablePlay(false)
            viewBinding.llLongClickShowCaptionHint.setVisible(!getSetting().isCaptionHintShown())

            viewBinding.correctPlayer.setMediaUrl(it.correctUrl())
            viewBinding.fluencyPlayer.setMediaUrl(it.fluencyUrl())
        }

        startTimer()
    }

    fun resetRecorder() {
        // The path is read before the reset and set again afterwards, so the next take writes
        // where playback and upload read.
        val outputPath = viewModel.outputFilePath()
        PlayerLifecycleHelper.register(this)
        viewBinding.recorderButton.reset()
        viewBinding.recorderButton.deleteOutputFile()
        viewBinding.myRecordingPlayer.release()
        viewBinding.recorderButton.setOutputFilePath(outputPath)
    }

    fun scrollToBottom() {
        // The 50 ms delay lets views just made visible be laid out before scrolling to the new
        // bottom.
        viewBinding.scrollView.postDelayed({ viewBinding.scrollView.fullScroll(View.FOCUS_DOWN) }, 50)
    }

    override fun getLifeCycleObserver(): LifecycleObserver {
        return object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                stopTimer()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                stopTimer()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                startTimer()
                // Restores the control bar after returning from the video popup.
                if (youtubeShown)
                    viewBinding.llControlBar.setVisible(true)
            }
        }
    }

    override fun onViewAttached(view: View?) {
        super.onViewAttached(view)
    }

    fun getViewModel(): CourseSpeakingArticulationViewModel {
        return viewModel
    }

    fun setReviewMode(reviewMode: Boolean) {

    }
}
