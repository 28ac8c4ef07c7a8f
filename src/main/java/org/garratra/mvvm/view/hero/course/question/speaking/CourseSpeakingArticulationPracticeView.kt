/*
 * Runs one articulation-practice question: bindData loads an ArticulationPractice item, resets the
 * recorder and panels, and gives the two dialogue players the slow and default audio URLs. Tapping
 * linearLayout or linearLayout3 moves its audio panel into linearLayout9 and plays it, and
 * constraintLayout opens the caption's clip in a full-screen video popup. Starting a recording
 * pauses all playback; when it is done, the file goes into speakingPlayer and is uploaded through
 * the view model, while too-short, too-long or failed takes reset the recorder and show a toast.
 * initViewModel must run before bindData or resetRecorder, because both read the lateinit
 * viewModel.
 */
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
import video.view.BaseVideoView
import org.garratra.mvvm.model.data.hero.video.QuestionData.Data.ArticulationPractice
import org.garratra.mvvm.view.hero.course.question.VideoPopupActivity
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewCourseSpeakingArticulationPracticeBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import section.CourseSectionId
import section.SectionMode
import logging.DebugLog
import app.ui2.ContextUtils.getAppContext as appContext
import app.ui2.findHost
import app.ui2.throttleClicks
import app.ui2.throttleClicksDefault
import app.ui2.makeInvisible
import app.ui2.setVisible
import hero.viewmodel.CourseSpeakingArticulationViewModel

class CourseSpeakingArticulationPracticeView(context: Context, attrs: AttributeSet?) :
    BaseVideoView<ViewCourseSpeakingArticulationPracticeBinding>(
        context,
        attrs
    ) {
    /**
     * Supplies the single output file path that the recorder writes, speakingPlayer plays and the
     * fluency upload sends.
     */
    private lateinit var viewModel: CourseSpeakingArticulationViewModel
    /**
     * Null until bindData; the click and done handlers dereference it with !!, so they need
     * bindData to have run first.
     */
    private var sectionData: ArticulationPractice? = null
    /**
     * Set when the video popup opens and cleared by bindData; onResume reads it to show
     * linearLayout10 again.
     */
    private var youtubeShown = false
    /**
     * Reset to 2 in bindData and read only in the recorder error report sent to Crashlytics.
     */
    private var pronunciationStep = 2

    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun initViewModel() {
        // NewInstanceFactory builds a new instance that is not kept in any ViewModelStore, so this
        // view holds the only reference.
        viewModel = ViewModelProvider.NewInstanceFactory().create(CourseSpeakingArticulationViewModel::class.java)
        viewBinding.recorderButton.apply {
            // Recordings are capped at 30000 ms, which is 30 seconds.
            maxDuration = 30000L
            setOutputFilePath(viewModel.outputFilePath())
        }
    }

    override fun setupListeners() {
        viewBinding.linearLayout.run {
            throttleClicksDefault {
                viewBinding.linearLayout.setVisible(false)
                // setupViews and bindData take linearLayout2 out of linearLayout9, so this tap
                // adds it back; linearLayout hides itself first, so it cannot be tapped again
                // before bindData clears the container.
                viewBinding.linearLayout9.addView(viewBinding.linearLayout2)
                viewBinding.linearLayout2.setVisible(true)
                viewBinding.dialoguePlayer.play()
            }
        }
        viewBinding.linearLayout3.run {
            throttleClicksDefault {
                viewBinding.linearLayout3.setVisible(false)
                // Panels are added in tap order, so whichever audio the user opens first sits on
                // top.
                viewBinding.linearLayout9.addView(viewBinding.linearLayout4)
                viewBinding.linearLayout4.setVisible(true)
                viewBinding.dialoguePlayer2.play()
            }
        }
        viewBinding.constraintLayout.run {
            throttleClicksDefault {
                // Set before the popup starts, so onResume after returning from it can restore
                // linearLayout10.
                youtubeShown = true
                // For example, startAt 12 and duration 5 give a popup that plays from 12 to 17.
                val startAt = sectionData!!.caption.startAt
                // the clip ends at its start time plus its duration
                val endAt = sectionData!!.caption.duration + sectionData!!.caption.startAt
                // findHost returns a nullable host, and !! throws if this view is not inside an
                // activity.
                val activity = findHost()!!
                activityCenter.startActivityWithAnimation(
                    activity,
                    VideoPopupActivity.createIntent(
                        activity,
                        sectionData!!.videoInfo.youtubeId,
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
        viewBinding.linearLayout5.run {
            throttleClicksDefault {
                // The tip panel is hidden and the setting written only while isCaptionHintShown is
                // false; the same block runs again in the linearLayout6 click and when recording
                // starts.
                if (!setting.isCaptionHintShown()) {
                    viewBinding.linearLayout5.setVisible(false)
                    setting.setShowTipArticulationLongClickCaption(true)
                }
            }
        }
        viewBinding.linearLayout6.run {
            throttleClicks {
                viewBinding.linearLayout7.setVisible(true)
                if (!setting.isCaptionHintShown()) {
                    viewBinding.linearLayout5.setVisible(false)
                    setting.setShowTipArticulationLongClickCaption(true)
                }
                // Scrolls after linearLayout7 is shown so the newly shown panel comes into view.
                scrollToBottom()
            }
        }
        viewBinding.firstButton.run {
            // Both navigation buttons reset the learning timer before calling their listener; if
            // the listener is null, the tap only resets the timer.
            throttleClicksDefault(2000L) {
                resetLearningTimer()
                onRequireNextListener?.invoke()
            }
        }
        viewBinding.secondButton.run {
            throttleClicksDefault(2000L) {
                resetLearningTimer()
                onRequireCourseEndListener?.invoke()
            }
        }
        // Returning false leaves the touch unconsumed, so the click handler on linearLayout6 still
        // receives it.
        viewBinding.linearLayout6.setOnTouchListener { _, _ -> false }

        viewBinding.recorderButton.setOnStartRecordListener {
            // Asks the host to pause and stops both dialogue players, so nothing plays while the
            // microphone records.
            onRequirePauseListener?.invoke()
            viewBinding.textView2.setText(
                appContext().getString(R.string.view_course_speaking_hint_click_finish_recording)
            )
            viewBinding.linearLayout8.makeInvisible()
            viewBinding.linearLayout6.makeInvisible()
            viewBinding.frameLayout.setVisible(false)
            if (!setting.isCaptionHintShown()) {
                viewBinding.linearLayout5.setVisible(false)
                setting.setShowTipArticulationLongClickCaption(true)
            }
            viewBinding.dialoguePlayer.pause()
            viewBinding.dialoguePlayer2.pause()
        }
        viewBinding.recorderButton.setOnTooShortListener {
            // resetRecorder deletes the partial file and sets the output path again before the
            // toast appears.
            resetRecorder()
            toastCenter.show(context, 0, appContext().getString(R.string.view_recorder_error_too_short))
        }
        viewBinding.recorderButton.setOnTooLongListener {
            resetRecorder()
            toastCenter.show(context, 0, appContext().getString(R.string.view_recorder_error_too_long))
        }
        viewBinding.recorderButton.setOnErrorListener {
            resetRecorder()
            toastCenter.show(context, 0, appContext().getString(R.string.view_recorder_error_cant_recognize))
            // Logged as a non-fatal exception carrying the step, the user id and the recorder's
            // error text.
            FirebaseCrashlytics.getInstance().recordException(RuntimeException(
                "articulationPractice recorder error" +
                    "\npronunciationStep:$pronunciationStep" +
                    "\nuserId:${userInfo.userId}" +
                    "\nerrorMessage$it"
            ))
        }
        viewBinding.recorderButton.setOnDoneListener {
            // The old media is released before speakingPlayer is pointed at the new recording at
            // the same path.
            viewBinding.speakingPlayer.release()
            viewBinding.speakingPlayer.mediaUrl = viewModel.outputFilePath()
            viewBinding.linearLayout6.setVisible(true)
            viewBinding.textView2.setText(
                appContext().getString(R.string.view_course_speaking_articulation_hint_record_again)
            )
            viewBinding.linearLayout8.setVisible(true)
            viewBinding.textView3.setTextColor(0x8A000000.toInt())
            viewBinding.speakingPlayer.setEnablePlay(true)
            scrollToBottom()

            // Uploads the file just recorded; sectionData!! requires that bindData ran first.
            viewModel.uploadFluencyRate(
                isReview,
                courseId,
                sectionData!!.skeletonId,
                learningTimerCenter.learningTime,
                fluencyRateFilePath = viewModel.outputFilePath()
            )
        }
        viewBinding.speakingPlayer.setOnEnableListener {
            // Enabled gives black at alpha 0x8A, about 54 percent opacity, and disabled gives an
            // opaque light gray.
            viewBinding.textView3.setTextColor(if (it) 0x8A000000.toInt() else 0xFFC8C8C8.toInt())
        }
    }

    override fun observeViewModel() {
        viewModel.state.observe(findHost()!!) { }
    }

    override fun setupViews() {
        viewBinding.textView.text = userInfo.name
        // The two dialogue panels start out detached from linearLayout9 and appear only when their
        // buttons are tapped.
        viewBinding.dialoguePlayer.setVisible(false)
        viewBinding.dialoguePlayer2.setVisible(false)
        viewBinding.linearLayout9.removeView(viewBinding.linearLayout2)
        viewBinding.linearLayout9.removeView(viewBinding.linearLayout4)
    }

    override fun initScreen() {
        screenName = "page_course"
        sectionMode = SectionMode.Speaking
    }

    override fun onPlayerReady() {
        // Starts the learning timer only when the view is visible; courseSectionId!! needs
        // setCourseParams to have been called.
        if (visibility == View.VISIBLE) {
            learningTimerCenter.start(courseSectionId!!.id)
        }
    }

    fun setRecordButtonStyle(enabled: Boolean) {
        if (enabled) {
            viewBinding.textView2.setTextColor(Color.BLACK)
            viewBinding.textView2.background =
                ContextCompat.getDrawable(context, R.drawable.background_f8e7f9_corner_infinity)
            viewBinding.textView3.setTextColor(0x8A000000.toInt())
            viewBinding.textView4.setTextColor(0x8A000000.toInt())
        } else {
            viewBinding.textView2.setTextColor(Color.WHITE)
            viewBinding.textView2.background =
                ContextCompat.getDrawable(context, R.drawable.background_ebebeb_corner_infinity)
            viewBinding.textView4.setTextColor(0xFFC8C8C8.toInt())
        }
        viewBinding.linearLayout6.isEnabled = enabled
    }

    /**
     * Review mode switches both the section id and the section mode; otherwise Speaking is used,
     * as initScreen sets.
     */
    fun setCourseParams(isOldCourse: Boolean, courseId: Int, isReview: Boolean) {
        this.isReview = isReview
        this.oldCourse = isOldCourse
        this.courseId = courseId
        this.courseSectionId =
            if (isReview) CourseSectionId.ReviewArticulationPractice else CourseSectionId.ArticulationPractice
        this.sectionMode = if (isReview) SectionMode.Review else SectionMode.Speaking
    }

    /**
     * sectionMode!! relies on initScreen or setCourseParams having set it.
     */
    fun trackAnalytics() {
        analyticsCenter.endCourseQuestion(
            skeletonId,
            totalQuestionSize,
            currentQuestionPosition,
            learningTimerCenter.learningTime,
            sectionMode!!.key
        )
    }

    /**
     * Resets state in a fixed order: fields and timers first, then the recorder, then the panels,
     * and finally the alive timer is started.
     */
    fun bindData(data: ArticulationPractice, currentPosition: Int, totalSize: Int) {
        this.sectionData = data
        this.skeletonId = data.skeletonId
        this.totalQuestionSize = totalSize
        this.currentQuestionPosition = currentPosition
        DebugLog.log(this)
        enableAliveTimer = true
        youtubeShown = false
        resetLearningTimer()
        resetRecorder()

        // sectionData was just set to a non-null value, so this block runs on every bind.
        this.sectionData?.let {
            pronunciationStep = 2
            onRequireShowYoutubeViewListener?.invoke(false, false)
            onRequirePauseListener?.invoke()

            viewBinding.linearLayout10.setVisible(true)
            viewBinding.firstButton.setVisible(false)
            viewBinding.secondButton.setVisible(false)
            viewBinding.linearLayout4.setVisible(false)
            viewBinding.linearLayout2.setVisible(false)
            // Removes any panels added by earlier taps so both reveal buttons start fresh.
            viewBinding.linearLayout9.removeAllViews()
            viewBinding.linearLayout.setVisible(true)
            viewBinding.linearLayout3.setVisible(true)
            viewBinding.dialoguePlayer.release()
            viewBinding.dialoguePlayer2.release()

            viewBinding.linearLayout7.setVisible(false)
            viewBinding.textView5.text = it.caption.originalText
            setRecordButtonStyle(true)
            imageLoader.load(
                it.videoInfo.imageUrl,
                viewBinding.imageView,
                10
            )
            viewBinding.speakingPlayer.setEnablePlay(false)
            viewBinding.linearLayout5.setVisible(!setting.isCaptionHintShown())

            // The first player gets the slow audio and the second gets the default-speed audio.
            viewBinding.dialoguePlayer.mediaUrl = it.slowAudioUrl
            viewBinding.dialoguePlayer2.mediaUrl = it.defaultAudioUrl
        }

        startAliveTimer()
    }

    fun resetRecorder() {
        // The path is read before reset and deleteOutputFile and set again afterward, so the next
        // take writes to the same file.
        val outputPath = viewModel.outputFilePath()
        DebugLog.log(this)
        viewBinding.recorderButton.reset()
        viewBinding.recorderButton.deleteOutputFile()
        viewBinding.speakingPlayer.release()
        viewBinding.recorderButton.setOutputFilePath(outputPath)
    }

    fun scrollToBottom() {
        // Posting with a 50 ms delay lets views shown in the same click lay out before fullScroll
        // measures the content.
        viewBinding.scrollView.postDelayed({ viewBinding.scrollView.fullScroll(View.FOCUS_DOWN) }, 50)
    }

    override fun getLifeCycleObserver(): LifecycleObserver {
        // Stops the alive timer on pause and destroy and starts it again on resume.
        return object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                stopAliveTimer()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                stopAliveTimer()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                startAliveTimer()
                // youtubeShown stays true until the next bindData, so every resume after the popup
                // has opened shows linearLayout10 again.
                if (youtubeShown)
                    viewBinding.linearLayout10.setVisible(true)
            }
        }
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
    }

    fun getViewModel(): CourseSpeakingArticulationViewModel {
        return viewModel
    }

    fun setReviewMode(reviewMode: Boolean) {

    }

    /** Which of the practice's scores a score explanation is about: correctness or fluency. */
    enum class Result { Correct, Fluency }
}
