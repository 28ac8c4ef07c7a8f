/*
 * Runs one course lesson: a YouTube player with eight section views (watch video, listening,
 * vocabulary, usage, speaking, feedback, review, full video), of which the view model's
 * sectionMode makes only one visible. readIntentExtras parses the course outline and the flags,
 * then onCreate calls loadCourseData. The full-video path loads through the full video view; the
 * other path asks the repository to load the course, and a translationSource success binds the
 * question lists into every section view before the start section is applied. The section views
 * control the shared player only through callbacks wired in setupListeners (seek, range, play,
 * pause, reload video id). onRequireNextSection picks which section follows. Progress ticks from
 * the player keep the current caption, the caption loop and the watch-video end point in step,
 * using the fields rangeStart/rangeEnd, captionLines, youtubeId and previousSectionMode.
 */
package org.garratra.mvvm.view.hero.course.question

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.result.Result

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import app.ui.dialog.AlertTextDialog
import base.BindingPlayerActivity
import video.view.BaseVideoView
import androidx.core.content.ContextCompat
import courseend.ReportCourseEndTask
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.seldatix.VideoIdsLoader

import java.util.Objects

import dialog.MissingYoutubePlayerDialog

import org.garratra.application.MidaLiaApplication
import section.SectionMode as CourseSectionMode
import section.CourseSectionId
import org.garratra.mvvm.view.hero.course.CourseInquiryActivity
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ActivityCourseVideoBinding

import org.garratra.mvvm.model.data.hero.course.CourseOutlineData
import org.garratra.mvvm.view.payment.PaymentFragment
import org.garratra.mvvm.model.data.hero.video.CaptionLine
import org.garratra.mvvm.model.data.hero.video.QuestionData
import toast.ToastConfig
import app.settings.AppPreferences

import app.ui2.ActivityUtils.finishWithoutAnimation
import app.ui2.ActivityUtils.finishWithSlideLeft
import app.ui2.getLocalizedResources as getResourceByLanguage
import app.ui2.ContextUtils.getLongestSide
import com.google.gson.Gson
import app.ui2.throttleClicksDefault
import app.ui2.setSystemBarColors
import app.ui2.setVisible

import hero.viewmodel.VideoPlayerViewModel

import ytplayer.InitializationResult
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants

/**
 * The binding type argument gives viewBinding its typed children, such as the section views,
 * playerView and the title bar texts that this activity drives.
 */
class CourseVideoActivity : BindingPlayerActivity<ActivityCourseVideoBinding>() {

    /**
     * Intent keys. Only the first two are public; the other flags can be set only from code that
     * can see these private names, and otherwise readIntentExtras falls back to its defaults.
     */
    companion object {
        /**
         * Holds the course outline as a JSON string, which readIntentExtras turns into
         * CourseOutlineData.Data with Gson.
         */
        const val INTENT_DATA_COURSE_OUTLINE = "intent_data_course_outline"
        /**
         * Holds a serialized CourseSectionMode. When it is absent, the lesson starts in
         * WatchVideo.
         */
        const val INTENT_START_SECTION = "intent_start_section"
        private const val INTENT_IS_REVIEW = "intent_is_review"
        private const val INTENT_IS_GOD_REQUEST = "intent_is_god_request"
        private const val INTENT_IS_GOD_REQUEST_SECTION_INDEX = "intent_is_god_request_section_index"
        private const val INTENT_IS_TRIAL_COURSE = "intent_is_trial_course"
        private const val INTENT_IS_LEARN_COMPLETE = "intent_is_learning_mode_complete"
    }

    private lateinit var viewModel: VideoPlayerViewModel
    /**
     * A no-argument Handler binds to the looper of the thread that builds it, and activities are
     * built on the main thread, so the delayed retry and the delayed review playback run on the UI
     * thread.
     */
    private val handler = Handler()

    /**
     * Configured in initViewModel. handleExit shows it for every section except FullVideo and a
     * null mode, and its positive button finishes the course.
     */
    internal lateinit var exitDialog: AlertTextDialog
    private lateinit var missingYoutubePlayerDialog: MissingYoutubePlayerDialog
    /**
     * Shown by the ask icon when the user is not both logged in and paid. Its positive button
     * opens the payment product screen.
     */
    private lateinit var functionDisableDialog: AlertTextDialog

    /**
     * The monitor for onVideoProgress, so that one tick's caption update, loop check and end check
     * never interleave with another.
     */
    private val lock = Object()

    /**
     * The start section read from the intent. It picks the loadCourseData branch and the first
     * changeSectionMode call. onRequireNextSection changes only the view model's mode, so this
     * field keeps the start value, and that value is also what the ask intent sends.
     */
    private var sectionMode = CourseSectionMode.WatchVideo
    /**
     * Written in onRequireNextSection with the mode that is being left. resetYoutubeId reloads the
     * video when this is Speaking, even if the requested id is unchanged.
     */
    private var previousSectionMode = CourseSectionMode.WatchVideo
    private var courseOutline: CourseOutlineData.Data? = null
    private var courseSection: QuestionData.Data? = null
    /**
     * -1 when the outline is missing or fails to parse. It is passed to the section views, the
     * loaders and the ask screen.
     */
    private var courseId: Int = -1
    /**
     * Set by updateTitle to the title shown, possibly replaced by the single-question override,
     * and sent to the ask screen.
     */
    private var courseSectionName: String = ""
    private var questionIndex: Int = 0
    /**
     * courseSectionId, skeletonId and courseSectionIsReview are filled by setQuestionInfo for the
     * question on screen. While skeletonId is null, the ask icon opens nothing.
     */
    private var courseSectionId = ""
    private var skeletonId: Int? = null
    private var courseSectionIsReview = false
    /**
     * The last range requested by any section through onRequireRange. The repeat observer applies
     * it again when the repeat toggle flips.
     */
    private var rangeStart = 0f
    private var rangeEnd = 0f
    private var isReview = false
    private var isTrialCourse = false
    private var isGodRequest = false
    private var godRequestSectionIndex = 0
    /**
     * Reported by the watch and full video views. Both write this one field, so the view that
     * reported last wins. When it is null or empty, caption tracking in updateCurrentCaption
     * stops.
     */
    private var captionLines: ArrayList<CaptionLine>? = null
    /**
     * The video id now loaded in the player. It starts from the outline and changes only through
     * resetYoutubeId.
     */
    private var youtubeId = ""

    private var sectionModeCounts = hashMapOf<CourseSectionMode, Int>()
    /**
     * The caption indexes that playback has reached. updateCurrentCaption adds each index at most
     * once.
     */
    private var answeredCaptionLines = arrayListOf<Int>()

    /**
     * Defaults to true. When false, it picks the non-complete loadCourse flag, and unless the
     * course is a trial it also reveals thirdText in updateTitle.
     */
    private var isLearningModeComplete = true

    /**
     * The progress-bar animation started by updateTitle. It is detached and paused before a new
     * one starts, so two animations never write the bar at once.
     */
    private var titleAnimator: ValueAnimator? = null

    // region LifeCycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // loadCourseData reads viewModel, a lateinit set in initViewModel, and viewBinding, so
        // both must exist once super.onCreate returns, or this call throws.
        loadCourseData()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onBackPressed() {
        // Any value other than 1 is logged as "back_press".
        handleExit(2)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        if (isPlaying()) pauseVideo()
        // Logs end-of-question analytics for whatever question the visible section shows. Each
        // branch finds the current question index in that section's view model LiveData and
        // returns early when the list or the index is null, so leaving before the data arrives
        // logs nothing.
        when (viewModel.sectionMode.value) {
            CourseSectionMode.WatchVideo -> viewBinding.watchVideoView.let {
                // The watch-video section is always reported as question 1 of 1, unlike the other
                // views, which pass their own counters.
                val totalQuestionSize = 1
                val currentQuestionPosition = 1
                it.analyticsCenter.endCourseQuestion(
                    it.skeletonId,
                    totalQuestionSize,
                    currentQuestionPosition,
                    it.learningTimerCenter.learningTime,
                    it.sectionMode!!.key)
            }
            CourseSectionMode.Listening -> viewBinding.listeningView.let {
                if (it.listenList == null) return@let
                if (it.viewModel.courseLiveData.value == null) return@let
                // For listening, courseLiveData holds the index of the current question in
                // listenList.
                val question = it.listenList!![it.viewModel.courseLiveData.value!!]
                if (question.listeningPodcast != null) {
                    val podcastView = it.viewBinding.podcastView
                    podcastView.analyticsCenter.endCourseQuestion(podcastView.skeletonId, podcastView.totalQuestionSize, podcastView.currentQuestionPosition, podcastView.learningTimerCenter.learningTime, podcastView.sectionMode!!.key)
                } else if (question.listeningComprehension != null) {
                    it.viewBinding.comprehensionView.trackLeave()
                }
            }
            CourseSectionMode.Vocabulary -> viewBinding.vocabularyView.let {
                if (it.vocabularies == null) return@let
                if (it.viewModel.firstLiveData.value == null) return@let
                // Only one of the nullable question fields is expected to be set, and the first
                // non-null one in this order decides which child view is logged.
                val question = it.vocabularies!![it.viewModel.firstLiveData.value!!]
                if (question.vocabularyQuestions != null) {
                    val choiceView = it.viewBinding.choiceView
                    choiceView.analyticsCenter.endCourseQuestion(choiceView.skeletonId, choiceView.totalQuestionSize, choiceView.currentQuestionPosition, choiceView.learningTimerCenter.learningTime, choiceView.sectionMode!!.key)
                } else if (question.spelling != null) {
                    val spellView = it.viewBinding.spellView
                    spellView.analyticsCenter.endCourseQuestion(spellView.skeletonId, spellView.totalQuestionSize, spellView.currentQuestionPosition, spellView.learningTimerCenter.learningTime, spellView.sectionMode!!.key)
                } else if (question.exerciseVocabularyListPage != null) {
                    val exerciseView = it.viewBinding.exerciseView
                    exerciseView.analyticsCenter.endCourseQuestion(exerciseView.skeletonId, exerciseView.totalQuestionSize, exerciseView.currentQuestionPosition, exerciseView.learningTimerCenter.learningTime, exerciseView.sectionMode!!.key)
                }
            }
            CourseSectionMode.Usage -> viewBinding.usageView.let {
                if (it.usageAndGrammarList == null) return@let
                if (it.viewModel.firstLiveData.value == null) return@let
                val question = it.usageAndGrammarList!![it.viewModel.firstLiveData.value!!]
                if (question.grammarPractice != null) {
                    it.viewBinding.grammarPracticeView.trackLeave()
                } else if (question.usageInPractice != null) {
                    it.viewBinding.inPracticeView.trackLeave()
                } else if (question.usage != null) {
                    it.viewBinding.choiceView.trackLeave()
                } else if (question.grammarDictation != null) {
                    it.viewBinding.grammarDictationView.trackLeave()
                } else if (question.grammarInUse != null) {
                    it.viewBinding.grammarInUseView.trackLeave()
                } else if (question.grammarReminderInUse != null) {
                    val vBinding = it.viewBinding.grammarReminderInUseView
                    vBinding.analyticsCenter.endCourseQuestion(vBinding.skeletonId, vBinding.totalQuestionSize, vBinding.currentQuestionPosition, vBinding.learningTimerCenter.learningTime, vBinding.sectionMode!!.key)
                }
            }
            CourseSectionMode.Speaking -> viewBinding.speakingView.let {
                if (it.speakingList == null) return@let
                if (it.viewModel.startLiveData.value == null) return@let
                val question = it.speakingList!![it.viewModel.startLiveData.value!!]
                if (question.articulationPractice != null) {
                    it.viewBinding.articulationPracticeView.trackLeave()
                } else if (question.dialogue != null) {
                    val dialogueView = it.viewBinding.dialogueView
                    dialogueView.analyticsCenter.endCourseQuestion(dialogueView.skeletonId, dialogueView.totalQuestionSize, dialogueView.currentQuestionPosition, dialogueView.learningTimerCenter.learningTime, dialogueView.sectionMode!!.key)
                }
            }
            // Feedback and FullVideo log nothing here; they only check that the view is non-null.
            CourseSectionMode.Feedback -> Objects.requireNonNull(viewBinding.feedbackView)
            CourseSectionMode.Review -> viewBinding.reviewView.let {
                if (it.reviews == null) return@let
                if (it.viewModel.firstLiveData.value == null) return@let
                // The review index can equal the list size. For example, with 5 reviews and index
                // 5 the branch returns instead of reading past the end of the list.
                if (it.reviews!!.size <= it.viewModel.firstLiveData.value!!) return@let
                val question = it.reviews!![it.viewModel.firstLiveData.value!!]
                if (question.vocabularyMatching != null) {
                    val matchingView = it.viewBinding.reviewVocabularyMatching
                    // A matching view whose courseSectionId is still null has no question to
                    // close, so nothing is logged.
                    if (matchingView.courseSectionId == null) return@let
                    matchingView.analyticsCenter.endCourseQuestion(matchingView.skeletonId, matchingView.totalQuestionSize, matchingView.currentQuestionPosition, matchingView.learningTimerCenter.learningTime, matchingView.sectionMode!!.key)
                } else if (question.listeningComprehension != null) {
                    it.viewBinding.listeningComprehension.trackLeave()
                } else if (question.usageInPractice != null) {
                    it.viewBinding.usageInPractice.trackLeave()
                } else if (question.usage != null) {
                    it.viewBinding.usageChoice.trackLeave()
                } else if (question.articulationPractice != null) {
                    it.viewBinding.speakingArticulationPractice.trackLeave()
                } else if (question.grammarDictation != null || question.forReviewGrammarDictation != null) {
                    // Both grammar dictation questions are logged through the same review view.
                    it.viewBinding.grammarDictation.trackLeave()
                } else if (question.grammarPractice != null) {
                    it.viewBinding.grammarPractice.trackLeave()
                } else if (question.grammarInUse != null) {
                    it.viewBinding.grammarInUse.trackLeave()
                }
            }
            CourseSectionMode.FullVideo -> Objects.requireNonNull(viewBinding.fullVideoView)
            else -> {
            }
        }
        super.onDestroy()
    }

    // endregion LifeCycle

    // region Initialize

    override fun initViewModel() {
        // The view model comes from this activity's viewModelStore through the factory, so the
        // standard ViewModel rules keep it across configuration changes of this activity.
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(VideoPlayerViewModel::class.java)
        val missingDialog = MissingYoutubePlayerDialog()
        missingDialog.attach(supportFragmentManager)
        missingYoutubePlayerDialog = missingDialog
        val leaveDialog = AlertTextDialog()
        leaveDialog.attach(supportFragmentManager, tag = "dialog_exit")
        // The four resources are the title, the content, the positive label and the negative
        // label, in that order. The function-disable dialog below is configured the same way.
        AlertTextDialog.configure(
            leaveDialog,
            R.string.activity_video_course_leave_course_dialog_title,
            R.string.activity_video_course_leave_course_dialog_content,
            R.string.activity_video_course_leave_course_dialog_positive,
            R.string.activity_video_course_leave_course_dialog_negative)
        exitDialog = leaveDialog
        val disableDialog = AlertTextDialog()
        disableDialog.attach(supportFragmentManager, tag = "dialog_function_disable")
        AlertTextDialog.configure(
            disableDialog,
            R.string.dialog_function_disable_title,
            R.string.dialog_function_disable_content,
            R.string.dialog_function_disable_button_positive,
            R.string.dialog_function_disable_button_negative)
        functionDisableDialog = disableDialog
        // Resets the inherited start position to zero. Where playback actually begins is set later
        // by onPlayerInitialized and onVideoLoaded.
        startPosition = 0f
    }

    override fun setupWindow() {
        super.setupWindow()
        // Both system bars get the background color, so the bars blend with the lesson screen.
        this.setSystemBarColors(ContextCompat.getColor(this, R.color.background),
            true,
            ContextCompat.getColor(this, R.color.background),
            true)
        // The same setup also turns autoplay off, locks the orientation and disables full screen.
        // handleExit still checks isFullScreen before it does anything else.
        setProgressInterval(200L)
        setAutoPlay(false)
        lockOrientation()
        setFullScreenEnabled(false)
    }

    override fun readIntentExtras() {
        val courseOutlineText = intent.getStringExtra(INTENT_DATA_COURSE_OUTLINE)
        // Gson returns null for a null string, so a missing extra leaves courseOutline null,
        // courseId -1 and youtubeId empty.
        courseOutline = Gson().fromJson(courseOutlineText, CourseOutlineData.Data::class.java)
        // The extra is cast straight to CourseSectionMode, so an extra of another Serializable
        // type throws ClassCastException.
        sectionMode = intent.getSerializableExtra(INTENT_START_SECTION)?.let { it as CourseSectionMode } ?: CourseSectionMode.WatchVideo
        isReview = intent.getBooleanExtra(INTENT_IS_REVIEW, false)
        isTrialCourse = intent.getBooleanExtra(INTENT_IS_TRIAL_COURSE, false)
        isGodRequest = intent.getBooleanExtra(INTENT_IS_GOD_REQUEST, false)
        godRequestSectionIndex = intent.getIntExtra(INTENT_IS_GOD_REQUEST_SECTION_INDEX, 0)
        // Defaults to true, so callers that omit the flag get the complete-mode course load.
        isLearningModeComplete = intent.getBooleanExtra(INTENT_IS_LEARN_COMPLETE, true)
        courseId = courseOutline?.id ?: -1
        youtubeId = courseOutline?.videoInfo?.youtubeId ?: ""
    }

    override fun setupProperties() {
        enableSwipeBack = false
    }

    override fun hasVideoPlayer(): Boolean {
        return true
    }

    // endregion Initialize

    // region Setup Views

    override fun setupViews() {
        // The container sits inside the network content view and shows the progress state until
        // either translationSource succeeds or the full video reports that it has loaded. Both of
        // those call showContent.
        viewBinding.networkContentView.addContentView(viewBinding.containerLayout)
        viewBinding.networkContentView.showProgress()
        // Hidden until the sectionMode observer makes the matching view visible.
        viewBinding.watchVideoView.setVisible(false)
        viewBinding.firstText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
        viewBinding.secondIconText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24f)
        // The finish button's label depends on whether this is a review pass. The button stays
        // hidden until courseEndLiveData fires.
        viewBinding.button.text = getResourceByLanguage().getString(
            if (isReview) R.string.activity_video_course_completed_review
            else R.string.activity_video_course_button_completed_review)
    }

    /**
     * Every section view gets callbacks that route into the same activity methods, so the single
     * player is driven from one place. The wiring differs by section: the seek callback exists
     * only on watch, vocabulary, usage and full video. Caption callbacks exist only on watch and
     * full video. Speaking has no video-id reset. Feedback wires only next section, title and
     * player visibility. Full video has no next-section callback and leaves through its finish
     * callback.
     */
    override fun setupListeners() {
        viewBinding.firstIconText.throttleClicksDefault {
            // Passing 1 makes handleExit log the click as "button".
            handleExit(1)
        }
        viewBinding.secondIconText.throttleClicksDefault {
            // The video is paused before the checks, so it stays paused even when the dialog opens
            // or nothing opens.
            if (isPlaying()) {
                pauseVideo()
            }
            if (userInfo.isLoggedIn() && userInfo.isPaid()) {
                // A null outline or a null skeletonId, for example before any question has
                // reported its info, makes the tap do nothing past the pause.
                if (courseOutline != null && skeletonId != null) {
                    val intent = Intent(this, CourseInquiryActivity::class.java)
                    intent.putExtra("intent_course_id", courseId)
                    intent.putExtra("intent_course_section_id", courseSectionId)
                    intent.putExtra("intent_course_name", courseOutline!!.title)
                    intent.putExtra("intent_course_section_name", courseSectionName)
                    intent.putExtra("intent_course_skeleton_id", skeletonId!!)
                    intent.putExtra("intent_course_is_review", courseSectionIsReview)
                    intent.putExtra("intent_is_question_index", questionIndex)
                    // This sends the start-section field, not viewModel.sectionMode.
                    intent.putExtra("intent_course_section_mode", sectionMode)
                    navigator.startActivityWithAnimation(
                        this,
                        intent,
                        R.anim.anim_window_right_open_in,
                        R.anim.anim_window_right_open_out)
                }
            } else {
                functionDisableDialog.showDialog()
            }
        }
        viewBinding.thirdIconText.throttleClicksDefault {
            // The tip layout stays hidden until the next showTip call with a non-empty message.
            viewBinding.middleLayout.setVisible(false)
        }
        viewBinding.button.throttleClicksDefault {
            finishCourse()
        }

        // 觀看影片
        viewBinding.watchVideoView.onRequireNextSectionListener = { currentSection, nextSection ->
            onRequireNextSection(currentSection, nextSection)
        }
        // The views report positions in milliseconds, and seekTo turns them into seconds. For
        // example, 12500 becomes 12.5 seconds.
        viewBinding.watchVideoView.onRequireSeekToListener = { seekTo(it) }
        viewBinding.watchVideoView.onRequirePlayListener = { onRequirePlay() }
        // The sectionMode parameter here is the mode the calling view passes. It shadows the
        // field, and onRequireRange uses it to choose how the range is applied.
        viewBinding.watchVideoView.onRequireRangeListener = { sectionMode, startAt, endAt ->
            onRequireRange(sectionMode, startAt, endAt)
        }
        viewBinding.watchVideoView.onRequirePauseListener = { pauseVideo() }
        viewBinding.watchVideoView.onRequireAnswerCorrectListener = { exp, messageResId ->
            showAnswerCorrectToast(exp, messageResId)
        }
        viewBinding.watchVideoView.onRequireCaptionListener = {
            onCaptionSelected(CourseSectionMode.WatchVideo, it)
        }
        // Replaces the whole list. updateCurrentCaption then looks up playback positions in this
        // list.
        viewBinding.watchVideoView.onRequireCaptionLinesListener = { captionLines = it }
        viewBinding.watchVideoView.onRequireShowYoutubeViewListener = { playerVisible, controllerVisible ->
            showYoutubeView(playerVisible, controllerVisible)
        }
        viewBinding.watchVideoView.onRequireShowTipViewListener = { showTip(it) }
        // updateTitle may replace this section title for a vocabulary or usage section that has a
        // single question.
        viewBinding.watchVideoView.onRequireUpdateTitleListener = { areTipsEnabled, nowQuestion, totalQuestions ->
            val title = getResourceByLanguage().getString(R.string.activity_video_course_title_watch_video)
            updateTitle(areTipsEnabled, title, nowQuestion, totalQuestions)
        }
        viewBinding.watchVideoView.onRequireQuestionInfoListener = { questionId, questionType, showScreen ->
            setQuestionInfo(questionId, questionType, showScreen)
        }
        // A null id asks for the outline's own video. See resetYoutubeId.
        viewBinding.watchVideoView.onRequireResetYoutubeIdListener = { resetYoutubeId(it) }

        // 聽力練習
        viewBinding.listeningView.onRequireNextSectionListener = { currentSection, nextSection ->
            onRequireNextSection(currentSection, nextSection)
        }
        // Listening gets no seek callback, so it moves the playhead only through onRequireRange,
        // which seeks to the start of the range.
        viewBinding.listeningView.onRequirePlayListener = { onRequirePlay() }
        viewBinding.listeningView.onRequireRangeListener = { sectionMode, startAt, endAt ->
            onRequireRange(sectionMode, startAt, endAt)
        }
        viewBinding.listeningView.onRequirePauseListener = { pauseVideo() }
        viewBinding.listeningView.onRequireAnswerCorrectListener = { exp, messageResId ->
            showAnswerCorrectToast(exp, messageResId)
        }
        viewBinding.listeningView.onRequireShowYoutubeViewListener = { playerVisible, controllerVisible ->
            showYoutubeView(playerVisible, controllerVisible)
        }
        viewBinding.listeningView.onRequireShowTipViewListener = { showTip(it) }
        viewBinding.listeningView.onRequireUpdateTitleListener = { areTipsEnabled, nowQuestion, totalQuestions ->
            val title = getResourceByLanguage().getString(R.string.activity_video_course_title_listening)
            updateTitle(areTipsEnabled, title, nowQuestion, totalQuestions)
        }
        viewBinding.listeningView.onRequireQuestionInfoListener = { questionId, questionType, showScreen ->
            setQuestionInfo(questionId, questionType, showScreen)
        }
        viewBinding.listeningView.onRequireResetYoutubeIdListener = { resetYoutubeId(it) }

        // 字彙練習
        viewBinding.vocabularyView.onRequireNextSectionListener = { currentSection, nextSection ->
            onRequireNextSection(currentSection, nextSection)
        }
        viewBinding.vocabularyView.onRequireSeekToListener = { seekTo(it) }
        viewBinding.vocabularyView.onRequirePlayListener = { onRequirePlay() }
        viewBinding.vocabularyView.onRequireRangeListener = { sectionMode, startAt, endAt ->
            onRequireRange(sectionMode, startAt, endAt)
        }
        viewBinding.vocabularyView.onRequirePauseListener = { pauseVideo() }
        viewBinding.vocabularyView.onRequireAnswerCorrectListener = { exp, messageResId ->
            showAnswerCorrectToast(exp, messageResId)
        }
        viewBinding.vocabularyView.onRequireShowTipViewListener = { showTip(it) }
        viewBinding.vocabularyView.onRequireShowYoutubeViewListener = { playerVisible, controllerVisible ->
            showYoutubeView(playerVisible, controllerVisible)
        }
        viewBinding.vocabularyView.onRequireUpdateTitleListener = { areTipsEnabled, nowQuestion, totalQuestions ->
            val title = getResourceByLanguage().getString(R.string.activity_video_course_title_vocabulary)
            updateTitle(areTipsEnabled, title, nowQuestion, totalQuestions)
        }
        viewBinding.vocabularyView.onRequireQuestionInfoListener = { questionId, questionType, showScreen ->
            setQuestionInfo(questionId, questionType, showScreen)
        }
        viewBinding.vocabularyView.onRequireResetYoutubeIdListener = { resetYoutubeId(it) }

        // 句型練習
        viewBinding.usageView.onRequireNextSectionListener = { currentSection, nextSection ->
            onRequireNextSection(currentSection, nextSection)
        }
        viewBinding.usageView.onRequireSeekToListener = { seekTo(it) }
        viewBinding.usageView.onRequirePlayListener = { onRequirePlay() }
        viewBinding.usageView.onRequireRangeListener = { sectionMode, startAt, endAt ->
            onRequireRange(sectionMode, startAt, endAt)
        }
        viewBinding.usageView.onRequirePauseListener = { pauseVideo() }
        viewBinding.usageView.onRequireAnswerCorrectListener = { exp, messageResId ->
            showAnswerCorrectToast(exp, messageResId)
        }
        viewBinding.usageView.onRequireShowYoutubeViewListener = { playerVisible, controllerVisible ->
            showYoutubeView(playerVisible, controllerVisible)
        }
        viewBinding.usageView.onRequireShowTipViewListener = { showTip(it) }
        viewBinding.usageView.onRequireUpdateTitleListener = { areTipsEnabled, nowQuestion, totalQuestions ->
            val title = getResourceByLanguage().getString(R.string.activity_video_course_title_usage)
            updateTitle(areTipsEnabled, title, nowQuestion, totalQuestions)
        }
        viewBinding.usageView.onRequireQuestionInfoListener = { questionId, questionType, showScreen ->
            setQuestionInfo(questionId, questionType, showScreen)
        }
        viewBinding.usageView.onRequireResetYoutubeIdListener = { resetYoutubeId(it) }

        // 開口說
        viewBinding.speakingView.onRequireNextSectionListener = { currentSection, nextSection ->
            onRequireNextSection(currentSection, nextSection)
        }
        // Speaking has no video-id reset callback. Leaving Speaking records it in
        // previousSectionMode, so the next section's reset reloads the video.
        viewBinding.speakingView.onRequirePlayListener = { onRequirePlay() }
        viewBinding.speakingView.onRequireRangeListener = { sectionMode, startAt, endAt ->
            onRequireRange(sectionMode, startAt, endAt)
        }
        viewBinding.speakingView.onRequirePauseListener = { pauseVideo() }
        viewBinding.speakingView.onRequireAnswerCorrectListener = { exp, messageResId ->
            showAnswerCorrectToast(exp, messageResId)
        }
        viewBinding.speakingView.onRequireShowYoutubeViewListener = { playerVisible, controllerVisible ->
            showYoutubeView(playerVisible, controllerVisible)
        }
        viewBinding.speakingView.onRequireShowTipViewListener = { showTip(it) }
        viewBinding.speakingView.onRequireQuestionInfoListener = { questionId, questionType, showScreen ->
            setQuestionInfo(questionId, questionType, showScreen)
        }
        viewBinding.speakingView.onRequireUpdateTitleListener = { areTipsEnabled, nowQuestion, totalQuestions ->
            val title = getResourceByLanguage().getString(R.string.activity_video_course_title_speaking)
            updateTitle(areTipsEnabled, title, nowQuestion, totalQuestions)
        }

        // 回饋
        viewBinding.feedbackView.onRequireNextSectionListener = { currentSection, nextSection ->
            onRequireNextSection(currentSection, nextSection)
        }
        // Feedback only changes the title, the player visibility and the section. It never plays
        // or seeks.
        viewBinding.feedbackView.onRequireUpdateTitleListener = { areTipsEnabled, nowQuestion, totalQuestions ->
            val title = getResourceByLanguage().getString(R.string.activity_video_course_title_feedback)
            updateTitle(areTipsEnabled, title, nowQuestion, totalQuestions)
        }
        viewBinding.feedbackView.onRequireShowYoutubeViewListener = { playerVisible, controllerVisible ->
            showYoutubeView(playerVisible, controllerVisible)
        }

        // 總複習
        viewBinding.reviewView.onRequireNextSectionListener = { currentSection, nextSection ->
            onRequireNextSection(currentSection, nextSection)
        }
        // In Review, onRequirePlay starts playback after a one-second delay.
        viewBinding.reviewView.onRequirePlayListener = { onRequirePlay() }
        viewBinding.reviewView.onRequireRangeListener = { sectionMode, startAt, endAt ->
            onRequireRange(sectionMode, startAt, endAt)
        }
        viewBinding.reviewView.onRequirePauseListener = { pauseVideo() }
        viewBinding.reviewView.onRequireAnswerCorrectListener = { exp, messageResId ->
            showAnswerCorrectToast(exp, messageResId)
        }
        viewBinding.reviewView.onRequireShowYoutubeViewListener = { playerVisible, controllerVisible ->
            showYoutubeView(playerVisible, controllerVisible)
        }
        viewBinding.reviewView.onRequireShowTipViewListener = { showTip(it) }
        viewBinding.reviewView.onRequireUpdateTitleListener = { areTipsEnabled, nowQuestion, totalQuestions ->
            val title = getResourceByLanguage().getString(R.string.activity_video_course_title_review)
            updateTitle(areTipsEnabled, title, nowQuestion, totalQuestions)
        }
        // Any report still pending for this course end is cancelled before a new
        // ReportCourseEndTask starts for the current courseId, so repeated course-end calls never
        // leave two requests running.
        viewBinding.reviewView.onRequireCourseEndListener = {
            val endCourseId = courseId
            val courseEndReporter = viewModel.heroRepository.courseEndReporter
            courseEndReporter.cancel()
            courseEndReporter.startRequest(true, ReportCourseEndTask(courseEndReporter, endCourseId))
        }
        viewBinding.reviewView.onRequireQuestionInfoListener = { questionId, questionType, showScreen ->
            setQuestionInfo(questionId, questionType, showScreen)
        }
        // Finishing is reachable from the review view as well as from the bottom button and the
        // exit dialog.
        viewBinding.reviewView.onRequireFinishListener = { finishCourse() }
        viewBinding.reviewView.onRequireResetYoutubeIdListener = { resetYoutubeId(it) }

        // 完整影片
        viewBinding.fullVideoView.onRequireSeekToListener = { seekTo(it) }
        viewBinding.fullVideoView.onRequireCaptionListener = {
            onCaptionSelected(CourseSectionMode.FullVideo, it)
        }
        viewBinding.fullVideoView.onRequireCaptionLinesListener = { captionLines = it }
        viewBinding.fullVideoView.onRequirePlayListener = { onRequirePlay() }
        viewBinding.fullVideoView.onRequireRangeListener = { sectionMode, startAt, endAt ->
            onRequireRange(sectionMode, startAt, endAt)
        }
        viewBinding.fullVideoView.onRequirePauseListener = { pauseVideo() }
        viewBinding.fullVideoView.onRequireShowYoutubeViewListener = { playerVisible, controllerVisible ->
            showYoutubeView(playerVisible, controllerVisible)
        }
        viewBinding.fullVideoView.onRequireShowTipViewListener = { showTip(it) }
        viewBinding.fullVideoView.onRequireUpdateTitleListener = { areTipsEnabled, nowQuestion, totalQuestions ->
            val title = getResourceByLanguage().getString(R.string.activity_video_course_title_full_video)
            updateTitle(areTipsEnabled, title, nowQuestion, totalQuestions)
        }
        viewBinding.fullVideoView.onRequireQuestionInfoListener = { questionId, questionType, showScreen ->
            setQuestionInfo(questionId, questionType, showScreen)
        }
        viewBinding.fullVideoView.onRequireFinishListener = { finishCourse() }
        // The full video path never goes through the question data, so the content is
        // revealed and the start section applied here.
        viewBinding.fullVideoView.setOnRequireFullVideoLoadedListener {
            // This replaces the translationSource success step for the full-video path.
            // sectionMode is FullVideo here, because loadCourseData took the full-video branch.
            viewBinding.networkContentView.showContent()
            changeSectionMode(sectionMode)
        }

        exitDialog.onNegativeClick = {}
        exitDialog.onDismissCallback = {}
        // Confirming leaves at once through finishCourse. The negative click and the dismiss do
        // nothing, so the lesson simply continues.
        exitDialog.onPositiveClick = { finishCourse() }
        functionDisableDialog.onNegativeClick = {}
        functionDisableDialog.onDismissCallback = {}
        // Opens the Hero product page of the payment flow with the fixed arguments shown.
        functionDisableDialog.onPositiveClick = {
            navigator.openPaymentProduct(this, 22, PaymentFragment.ProductType.Hero, false)
        }

        // The inherited reload hook reruns the same loading path that onCreate uses.
        onReloadListener = { loadCourseData() }
        viewBinding.networkContentView.setOnRetryClickListener {
            // Shows the progress state at once, then waits 500 ms before loading again.
            viewBinding.networkContentView.showProgress()
            handler.postDelayed({ loadCourseData() }, 500L)
        }
        viewBinding.bottomSimplePlayerView.onPlayOrPauseListener = {
            if (isPlaying()) {
                pauseVideo()
            } else {
                playVideo()
            }
        }
        viewBinding.bottomSimplePlayerView.onClickRepeatListener = {
            val repeatLiveData = viewModel.repeatLiveData
            repeatLiveData.setValue(!repeatLiveData.value!!)
        }
    }

    // endregion Setup Views

    // region ViewModel

    override fun observeViewModel() {
        // On success the question lists are bound before the start section is set, so the section
        // that opens already holds its data. ErrorState shows the retry view. The observer ignores
        // any other result type.
        viewModel.translationSource.observe(this) { result ->
            if (result is Result.Success) {
                courseSection = result.data!!.data
                bindSections(result.data!!.data)
                viewBinding.networkContentView.showContent()
                changeSectionMode(sectionMode)
            } else if (result is Result.ErrorState) {
                viewBinding.networkContentView.showError(null)
            }
        }
        viewModel.sectionMode.observe(this) { mode ->
            viewBinding.watchVideoView.setVisible(mode == CourseSectionMode.WatchVideo)
            viewBinding.listeningView.setVisible(mode == CourseSectionMode.Listening)
            viewBinding.vocabularyView.setVisible(mode == CourseSectionMode.Vocabulary)
            viewBinding.usageView.setVisible(mode == CourseSectionMode.Usage)
            viewBinding.speakingView.setVisible(mode == CourseSectionMode.Speaking)
            viewBinding.feedbackView.setVisible(mode == CourseSectionMode.Feedback)
            viewBinding.reviewView.setVisible(mode == CourseSectionMode.Review)
            viewBinding.fullVideoView.setVisible(mode == CourseSectionMode.FullVideo)
            // On the full-video path courseSection stays null, so a WatchVideo mode there never
            // starts watch playback.
            if (mode == CourseSectionMode.WatchVideo && courseSection != null) viewBinding.watchVideoView.startPlayback()
            // The speaking and review questions take the player away and play their own sound: each starts as its section opens.
            if (mode == CourseSectionMode.Speaking) viewBinding.speakingView.viewModel.startLiveData.value = 0
            if (mode == CourseSectionMode.Review) viewBinding.reviewView.viewModel.firstLiveData.value = 0
        }
        // A new caption and a flip of the repeat flag both run refreshCaptionState, which sets up
        // or clears the watch-video caption loop.
        viewModel.currentCaption.observe(this) { refreshCaptionState() }
        viewModel.isWatchVideoRepeatCaption.observe(this) { refreshCaptionState() }
        viewModel.repeatLiveData.observe(this) { isRepeat ->
            val mode = viewModel.sectionMode.value
            // Repeat affects only vocabulary and usage. For example, a stored range of 3.0 to 5.5
            // loops when isRepeat is true and plays once when it is false.
            if (mode == CourseSectionMode.Vocabulary || mode == CourseSectionMode.Usage) {
                setPlayRange(rangeStart, rangeEnd, isLoop = isRepeat)
            }
        }
        viewModel.courseEndLiveData.observe(this) {
            // Only reveals the finish button. Finishing still needs a tap.
            viewBinding.button.setVisible(true)
        }
    }

    // endregion ViewModel

    // region Media Control

    override fun onVideoPlaying() {
        // The playing flags are kept only for WatchVideo and FullVideo. The bottom control's icon
        // follows every section.
        if (viewModel.sectionMode.value == CourseSectionMode.WatchVideo) viewModel.setWatchVideoPlaying(true)
        if (viewModel.sectionMode.value == CourseSectionMode.FullVideo) viewModel.setFullVideoPlaying(true)
        viewBinding.bottomSimplePlayerView.setPlayOrPause(true)
    }

    override fun onVideoEnded() {
        when (viewModel.sectionMode.value!!) {
            CourseSectionMode.WatchVideo -> viewModel.setWatchVideoPlaying(false)
            // At the end of the full video, the view is marked paused, its overlay is shown and
            // its own control returns to the play state, in addition to the playing flag.
            CourseSectionMode.FullVideo -> {
                viewModel.setFullVideoPlaying(false)
                viewBinding.fullVideoView.let {
                    it.fullVideoOnPause = true
                    it.viewBinding.conpose1.setVisible(true)
                    it.viewBinding.bottomVideoPlayerView.setPlayOrPause(false)
                }
            }
            else -> {
            }
        }
    }

    override fun onVideoPaused() {
        if (viewModel.sectionMode.value == CourseSectionMode.WatchVideo) viewModel.setWatchVideoPlaying(false)
        if (viewModel.sectionMode.value == CourseSectionMode.FullVideo) viewModel.setFullVideoPlaying(false)
        viewBinding.bottomSimplePlayerView.setPlayOrPause(false)
    }

    override fun onVideoStopped() {
        if (viewModel.sectionMode.value == CourseSectionMode.WatchVideo) viewModel.setWatchVideoPlaying(false)
        if (viewModel.sectionMode.value == CourseSectionMode.FullVideo) viewModel.setFullVideoPlaying(false)
        viewBinding.bottomSimplePlayerView.setPlayOrPause(false)
    }

    override fun onPlayerInitialized() {
        super.onPlayerInitialized()
        // WatchVideo resumes from viewModel.currentTime, which checkCourseEnd saves on every
        // progress tick. Every other section loads from 0.
        if (viewModel.sectionMode.value == CourseSectionMode.WatchVideo) loadVideo(youtubeId, viewModel.currentTime)
        else loadVideo(youtubeId, 0f)
    }

    override fun onVideoLoaded() {
        // When a play range is set, a newly loaded video jumps to its start. With no range, the
        // load position stands.
        val start = playRangeStart()
        if (start != null) {
            seekVideoTo(start.toFloat())
        }
    }

    override fun onVideoProgress() {
        synchronized(lock) {
            // Checked inside the lock so a tick that arrives before the player is ready does
            // nothing. The caption is updated first, so refreshCaptionState sees the new caption,
            // and then checkCourseEnd saves the time and checks the end point.
            if (!isPlayerReady()) return
            updateCurrentCaption()
            refreshCaptionState()
            checkCourseEnd()
        }
    }

    override fun onPlayerError(reason: PlayerConstants.PlayerError?) {
        try {
            // A null reason maps to -1 and goes to handlePlayerError. Ordinal 2 reloads the
            // current video from 0, ordinal 4 is ignored, and every other ordinal goes to
            // handlePlayerError.
            when (reason?.ordinal ?: -1) {
                2 -> loadVideo(youtubeId, 0f)
                4 -> {
                }
                else -> handlePlayerError()
            }
        } catch (e: Exception) {
            // Exceptions from the handling are recorded to Crashlytics, wrapped with the message,
            // and not thrown again.
            FirebaseCrashlytics.getInstance().recordException(RuntimeException("CourseVideoActivity onError error: ${e.message}", e))
        }
    }

    override fun onInitializationFailure(result: InitializationResult?) {
        if (result != null && !isFinishing) {
            val ordinal = result.ordinal
            // Only ordinals 3, 5 and 7 lead to the missing-player dialog, and only when the
            // preference allows it. The preference defaults to true.
            if (ordinal == 3 || ordinal == 5 || ordinal == 7) {
                missingYoutubePlayerDialog.eventCategory = viewModel.getEventCategory()
                if (prefs.preferences.getBoolean(AppPreferences.canShowMissingYoutubePlayerDialog, true)) missingYoutubePlayerDialog.showDialog()
            }
        }
    }

    override fun onNetworkStateChanged(isConnected: Boolean) {
        // The state change triggers a reload only while the retry view is showing, which means the
        // last load failed. The isConnected value is not checked.
        if (viewBinding.networkContentView.isRetryVisible) {
            loadCourseData()
        }
    }

    // endregion Media Control

    // region Business Logic

    private fun setQuestionInfo(questionId: String?, questionType: Int?, showScreen: Boolean) {
        // A null question id is stored as an empty string. The values stay until the next question
        // reports, and the ask intent reads them.
        courseSectionId = questionId ?: ""
        skeletonId = questionType
        courseSectionIsReview = showScreen
        // The ask button is shown only when the user's language is Traditional Chinese.
        val isTraditionalChinese = userInfo.isTraditionalChinese()
        // Visibility is checked again for every question, so the ask icon follows the user's
        // language each time.
        viewBinding.secondIconText.setVisible(isTraditionalChinese)
    }

    private fun showTip(message: String) {
        viewBinding.secondText.text = message
        // An empty message hides the tip panel. A non-empty one shows it with that text.
        viewBinding.middleLayout.setVisible(message.isNotEmpty())
    }

    private fun updateTitle(areTipsEnabled: Boolean, title: String, nowQuestion: Int, totalQuestions: Int) {
        val newTitle = when {
            // A vocabulary or usage section with exactly one question gets the exercise or
            // reminder title instead of the section title.
            viewModel.sectionMode.value == CourseSectionMode.Vocabulary && nowQuestion == 1 && totalQuestions == 1 -> {
                getResourceByLanguage().getString(R.string.activity_video_course_title_vocabulary_exercise)
            }
            viewModel.sectionMode.value == CourseSectionMode.Usage && nowQuestion == 1 && totalQuestions == 1 -> {
                getResourceByLanguage().getString(R.string.activity_video_course_title_usage_reminder)
            }
            else -> {
                title
            }
        }
        courseSectionName = newTitle
        questionIndex = nowQuestion
        // With tips enabled, a title such as "Vocabulary" at question 2 of 5 becomes "Vocabulary-
        // 2 / 5". Without tips, only the title is shown.
        val convertedTitle = "$newTitle${if (areTipsEnabled) "- $nowQuestion / $totalQuestions" else ""}"
        viewBinding.firstText.text = convertedTitle
        // thirdText is only ever shown here, never hidden.
        if (!isLearningModeComplete && !isTrialCourse) {
            viewBinding.thirdText.setVisible(true)
        }
        // The old animator loses its listeners before it is paused, so a late frame cannot
        // overwrite the progress the new animator sets.
        titleAnimator?.let {
            it.removeAllListeners()
            if (it.isRunning) {
                it.pause()
            }
            titleAnimator = null
        }
        // The bar animates from the previous question's share to this one's. For 2 of 5 it runs
        // from 0.2 to 0.4, which is 20 to 40 when ratingBar.max is 100, over 500 ms.
        val startProgress = (nowQuestion - 1F) / totalQuestions
        val endProgress = nowQuestion / totalQuestions.toFloat()
        titleAnimator = ValueAnimator.ofFloat(startProgress, endProgress)
        titleAnimator!!.duration = 500L
        titleAnimator!!.addUpdateListener { animation ->
            val progressIndicator = viewBinding.ratingBar
            progressIndicator.progress = ((animation.animatedValue as Float) * progressIndicator.max).toInt()
        }
        titleAnimator!!.start()
    }

    private fun refreshCaptionState() {
        if (viewModel.sectionMode.value == null) return
        if (viewModel.currentCaption.value == null) return
        // Only WatchVideo loops on a caption. Here isWatchVideoRepeatCaption must hold a value, or
        // the !! throws.
        if (viewModel.sectionMode.value == CourseSectionMode.WatchVideo) {
            if (viewModel.isWatchVideoRepeatCaption.value!!) {
                // A loop is created only when no range exists yet. For a caption at 4.0 with
                // duration 2.5, the loop runs from 4.0 to 6.5. An existing range is left as it is;
                // onCaptionSelected moves it when the user picks another caption.
                if (playRangeStart() == null || playRangeEnd() == null) {
                    setPlayRange(
                        viewModel.currentCaption.value!!.startAt,
                        viewModel.currentCaption.value!!.startAt + viewModel.currentCaption.value!!.duration,
                        isLoop = true)
                }
            } else {
                // Turning repeat off clears any range, including one that onRequireRange set for
                // the current segment.
                if (playRangeStart() != null || playRangeEnd() != null) setPlayRange(isLoop = false)
            }
        }
    }

    private fun updateCurrentCaption() {
        if (captionLines.isNullOrEmpty()) return
        // While a looping range is active, the caption stays fixed on the looped line and is not
        // updated.
        if (isLoopEnabled() && playRangeStart() != null && playRangeEnd() != null) return
        val nowTime = currentPlayTime()
        // 取最後一個包含目前時間的字幕
        val index = captionLines!!.indexOfLast { it.startAt < nowTime && nowTime < it.startAt + it.duration }
        if (index == -1) return
        val currentCaptionLine = captionLines!![index]
        if (answeredCaptionLines.contains(index).not()) {
            answeredCaptionLines.add(index)
        }
        var isSameLine = false
        if (viewModel.currentCaption.value != null) {
            // indexOf compares with equals, so the LiveData is updated only when the matched line
            // changes, and observers are not triggered on every tick.
            isSameLine = index == captionLines!!.indexOf(viewModel.currentCaption.value!!)
        }
        if (!isSameLine) {
            viewModel.currentCaption.setValue(currentCaptionLine)
        }
    }

    private fun onCaptionSelected(sectionMode: CourseSectionMode, caption: CaptionLine) {
        // A caption tapped in a section that is not the current mode is ignored.
        if (sectionMode == viewModel.sectionMode.value) {
            viewModel.currentCaption.setValue(caption)
            seekVideoTo(caption.startAt)
            // The loop is moved to the chosen caption only when looping is already on. Otherwise
            // playback just seeks there.
            if (isLoopEnabled()) setPlayRange(
                caption.startAt,
                caption.startAt + caption.duration,
                isLoop = true
            )
        }
    }

    private fun onRequirePlay() {
        if (viewModel.sectionMode.value == CourseSectionMode.Review) {
            // In Review, playback starts one second after the request. Every other mode plays at
            // once.
            handler.postDelayed({ playVideo() }, 1000L)
        } else {
            playVideo()
        }
    }

    private fun onRequireRange(sectionMode: CourseSectionMode, startAt: Float, endAt: Float) {
        // A null current mode drops the request before the range is even stored.
        if (viewModel.sectionMode.value == null) return
        rangeStart = startAt
        rangeEnd = endAt
        when (sectionMode) {
            // Watch and full video seek, set a one-shot range and pause, so the range plays only
            // when something calls play.
            CourseSectionMode.WatchVideo, CourseSectionMode.FullVideo -> {
                seekVideoTo(startAt)
                setPlayRange(startAt, endAt, isLoop = false)
                pauseVideo()
            }
            // Listening seeks and sets a one-shot range but leaves the play state alone.
            CourseSectionMode.Listening -> {
                seekVideoTo(startAt)
                setPlayRange(startAt, endAt, isLoop = false)
            }
            // Vocabulary and usage loop according to the repeat toggle, which must hold a value
            // here.
            CourseSectionMode.Vocabulary, CourseSectionMode.Usage -> {
                seekVideoTo(startAt)
                setPlayRange(startAt, endAt, isLoop = viewModel.repeatLiveData.value!!)
            }
            else -> { }
        }
    }

    private fun onRequireNextSection(fromSectionMode: CourseSectionMode, toSectionMode: CourseSectionMode) {
        // A trial course ends when it reaches Feedback instead of showing it.
        if (isTrialCourse && toSectionMode == CourseSectionMode.Feedback) {
           finishCourse()
        } else {
            if (courseSection == null) {
                finishCourse()
            } else {
                //判斷是否有複習題
                val reviews = courseSection!!.reviews
                // A review counts only when the first review entry has a non-empty
                // vocabularyMatching.
                val hasReview = !reviews.isNullOrEmpty() && !reviews[0].vocabularyMatching.isNullOrEmpty()
                //判斷是否為開口說最後一段
                val shouldShowReview = fromSectionMode == CourseSectionMode.Speaking && toSectionMode == CourseSectionMode.Feedback && hasReview
                // Stored before the switch so resetYoutubeId can tell that the user has just left
                // Speaking. This requires a current mode, or the !! throws.
                previousSectionMode = viewModel.sectionMode.value!!
                // In a review pass, toSectionMode is ignored. The section just left gets its
                // counter raised, and the lesson goes to the first unfinished section in the fixed
                // order watch, listening, vocabulary, usage, speaking, review. If every section is
                // finished, it finishes the course.
                if (isReview) {
                    when (fromSectionMode) {
                        CourseSectionMode.WatchVideo -> courseOutline!!.sections.watchVideo.addReviewCount()
                        CourseSectionMode.Listening -> courseOutline!!.sections.listening.addReviewCount()
                        CourseSectionMode.Vocabulary -> courseOutline!!.sections.vocabulary.addReviewCount()
                        CourseSectionMode.Usage -> courseOutline!!.sections.usage.addReviewCount()
                        CourseSectionMode.Speaking -> courseOutline!!.sections.speaking.addReviewCount()
                        // Review raises a round counter and is checked with isReviewFinished,
                        // unlike the other sections, which use addReviewCount and isFinished.
                        CourseSectionMode.Review -> courseOutline!!.sections.review.addReviewRoundCount()
                        else -> Unit
                    }
                    when {
                        !courseOutline!!.sections.watchVideo.isFinished() -> {
                            //未學完
                            viewModel.setSectionMode(CourseSectionMode.WatchVideo)
                        }
                        !courseOutline!!.sections.listening.isFinished() -> {
                            //完成觀看影片
                            viewModel.setSectionMode(CourseSectionMode.Listening)
                        }
                        !courseOutline!!.sections.vocabulary.isFinished() -> {
                            //完成聽力練習
                            viewModel.setSectionMode(CourseSectionMode.Vocabulary)
                        }
                        !courseOutline!!.sections.usage.isFinished() -> {
                            //完成字彙練習
                            viewModel.setSectionMode(CourseSectionMode.Usage)
                        }
                        !courseOutline!!.sections.speaking.isFinished() -> {
                            //完成句型練習
                            viewModel.setSectionMode(CourseSectionMode.Speaking)
                        }
                        !courseOutline!!.sections.review.isReviewFinished() -> {
                            viewModel.setSectionMode(CourseSectionMode.Review)
                        }
                        else -> {
                            //沒有特殊狀況
                            finishCourse()
                        }
                    }
                } else {
                    // Outside a review pass, Speaking followed by Feedback is turned into Review
                    // when there is a review. Every other move goes where it was asked.
                    if (shouldShowReview) {
                        viewModel.setSectionMode(CourseSectionMode.Review)
                    } else {
                        viewModel.setSectionMode(toSectionMode)
                    }
                }
            }
        }
    }

    private fun showYoutubeView(playerVisible: Boolean, controllerVisible: Boolean) {
        if (playerVisible) {
            // The player height is 40% of the longest screen side. For example, 1920 px gives 768
            // px. The player is constrained to all four sides of topLayout, so it is centred in
            // that layout.
            val playerHeight = (getLongestSide(this) * 0.4F).toInt()
            val playerLayoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, playerHeight)
            playerLayoutParams.topToTop = viewBinding.topLayout.id
            playerLayoutParams.bottomToBottom = viewBinding.topLayout.id
            playerLayoutParams.startToStart = viewBinding.topLayout.id
            playerLayoutParams.endToEnd = viewBinding.topLayout.id
            viewBinding.playerView.layoutParams = playerLayoutParams
        }
        // Hiding the player does not touch its layout params, so the last size is kept for the
        // next time it is shown.
        viewBinding.bottomSimplePlayerView.setVisible(controllerVisible)
        viewBinding.playerView.setVisible(playerVisible)
    }

    private fun showAnswerCorrectToast(exp: Int, messageResId: Int?) {
        val toastManager = toastManager
        // The toast position is created once, at the top with a y offset of 160, and reused for
        // every later toast.
        if (toastManager.position == null) {
            val position = ToastConfig.Position()
            position.gravity = Gravity.TOP
            position.xOffset = 0
            position.yOffset = 160
            toastManager.position = position
        }
        val view = LayoutInflater.from(this).inflate(R.layout.toast_answer_correct, null)
        val tvAnswerCompleted = view.findViewById<View>(R.id.tvAnswerCompleted) as TextView
        // A null message id falls back to the default answer-correct string. The exp value fills
        // the toast_exp format string.
        tvAnswerCompleted.text = getResourceByLanguage().getString(messageResId ?: R.string.toast_answer_correct)
        val tvExp = view.findViewById<View>(R.id.tvExp) as TextView
        tvExp.text = String.format(getResourceByLanguage().getString(R.string.toast_exp), exp)
        val toast = Toast(this)
        toast.setGravity(toastManager.position!!.gravity, toastManager.position!!.xOffset, toastManager.position!!.yOffset)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = view
        toast.show()
    }

    private fun changeSectionMode(sectionMode: CourseSectionMode) {
        viewModel.setSectionMode(sectionMode)
    }

    /**
     * Maps the listed string keys to modes. Any other value, including null, becomes WatchVideo,
     * and no key maps to Feedback.
     */
    fun parseSectionMode(mode: String?): CourseSectionMode {
        return when (mode) {
            "watchVideo" -> CourseSectionMode.WatchVideo
            "listening" -> CourseSectionMode.Listening
            "vocabulary" -> CourseSectionMode.Vocabulary
            "usage" -> CourseSectionMode.Usage
            "speaking" -> CourseSectionMode.Speaking
            "review" -> CourseSectionMode.Review
            "fullVideo" -> CourseSectionMode.FullVideo
            else -> CourseSectionMode.WatchVideo
        }
    }

    private fun seekTo(milliSecond: Int) {
        val position = milliSecond.toLong()
        // Dividing by 1000f keeps the fraction, so 1500 ms becomes 1.5 seconds.
        seekVideoTo(position / 1000f)
    }

    private fun resetYoutubeId(youtubeId: String?) {
        // A change happens only while the player is visible, and only when the id differs or the
        // user has just left Speaking. In that second case the same video is reloaded from 0.
        if (viewBinding.playerView.visibility == View.VISIBLE
                && (youtubeId != this@CourseVideoActivity.youtubeId || previousSectionMode == CourseSectionMode.Speaking)) {
            // A null id means the outline's own video, so a request for it while that video is
            // already loaded does nothing.
            if (youtubeId == null && this@CourseVideoActivity.youtubeId == courseOutline!!.videoInfo.youtubeId) return
            this@CourseVideoActivity.youtubeId = youtubeId ?: courseOutline!!.videoInfo.youtubeId
            // Any range from the previous video is cleared before the new one loads at 0.
            setPlayRange(isLoop = false)
            loadVideo(this@CourseVideoActivity.youtubeId, 0f)
        }
    }

    private fun loadCourseData() {
        MidaLiaApplication.markUserActive()

        // The full-video path sets up the full video view directly and starts its loader with a
        // new VideoIdsLoader for this course, after cancelling any earlier request. Its result
        // comes back through the view's loaded listener. The other path only calls loadCourse,
        // passing isLearningModeComplete as the flag.
        if (sectionMode == CourseSectionMode.FullVideo) {
            viewBinding.fullVideoView.also { view ->
                val oldCourse = isReview
                val courseId = courseId
                view.oldCourse = oldCourse
                view.courseId = courseId
                view.courseSectionId = CourseSectionId.FullVideo
                view.videoCaptionAdapter.courseId = courseId
                val fullVideoViewModel = view.viewModel
                val fullVideoCourseId = view.courseId
                val fullVideoLoader = fullVideoViewModel.heroRepository.videoModel.value
                fullVideoLoader.cancel()
                fullVideoLoader.startRequest(true, VideoIdsLoader(fullVideoLoader, fullVideoCourseId, 0))
            }
        } else {
            if (isLearningModeComplete) viewModel.heroRepository.loadCourse(courseId, true)
            else viewModel.heroRepository.loadCourse(courseId, false)
        }
    }

    /**
     * 離開課程，passType 1 為返回按鈕，其他為返回鍵
     */
    internal fun handleExit(passType: Int) {
        // While in full screen, back only leaves full screen. The video keeps playing and nothing
        // is logged.
        if (isFullScreen()) exitFullScreen()
        else {
            pauseVideo()
            val type = viewModel.sectionMode.value
            analyticsCenter.logWithDefaults(viewModel.getEventCategory(), "click_back", if (passType == 1) "button" else "back_press")
            // A null mode or FullVideo finishes at once. Every other section asks for confirmation
            // first.
            when (type) {
                null -> finishCourse()
                CourseSectionMode.FullVideo -> finishCourse()
                else -> exitDialog.showDialog()
            }
        }
    }

    private fun finishCourse() {
        // When this activity is the task root, the main screen is opened before finishing, so
        // leaving the lesson does not also leave the app.
        if (isTaskRoot) {
            navigator.openMain(this)
            finishWithoutAnimation(this)
        } else {
            finishWithSlideLeft(this)
        }
    }

    private fun checkCourseEnd() {
        // Saves the playback time on every tick. onPlayerInitialized resumes WatchVideo from this
        // value.
        viewModel.currentTime = currentPlayTime()
        if (viewModel.sectionMode.value == CourseSectionMode.WatchVideo) {
            // The watch-video segment stops at the view's endAt. For example, with endAt 30 the
            // first tick past 30, say at 30.2, pauses the video.
            if (viewModel.currentTime > viewBinding.watchVideoView.endAt) {
                pauseVideo()
            }
        }
    }

    // endregion Business Logic

    /** Hands the lesson's questions to the section views, each at its first question (speaking and review once opened). */
    private fun bindSections(data: QuestionData.Data) {
        viewBinding.watchVideoView.bindQuestion(data.video, isReview, courseId)
        viewBinding.listeningView.listenList = data.listens
        viewBinding.listeningView.viewBinding.comprehensionView.setupSection(courseId, isReview, false)
        // Each list view gets its question count and starts at index 0. Speaking and review get
        // only their counts here; their start index is set by the sectionMode observer.
        viewBinding.listeningView.viewModel.progressLiveData.value = data.listens.size
        viewBinding.listeningView.viewModel.courseLiveData.value = 0
        viewBinding.vocabularyView.vocabularies = data.vocabularies
        viewBinding.vocabularyView.viewModel.secondLiveData.value = data.vocabularies.size
        viewBinding.vocabularyView.viewModel.firstLiveData.value = 0
        viewBinding.usageView.usageAndGrammarList = data.usageAndGrammars
        viewBinding.usageView.viewBinding.choiceView.configureSection(courseId, isReview, false)
        viewBinding.usageView.viewModel.secondLiveData.value = data.usageAndGrammars.size
        viewBinding.usageView.viewModel.firstLiveData.value = 0
        viewBinding.speakingView.speakingList = data.speakings
        viewBinding.speakingView.viewModel.stopLiveData.value = data.speakings.size
        viewBinding.reviewView.reviews = data.reviews
        // The matching is a review question: its last answer ends the course.
        viewBinding.reviewView.viewBinding.reviewVocabularyMatching.also { it.isReview = true; it.courseId = courseId }
        viewBinding.reviewView.viewModel.secondLiveData.value = data.reviews.size
    }

    /** Logs that the user leaves the question this section view shows. */
    private fun BaseVideoView<*>.trackLeave() =
        analyticsCenter.endCourseQuestion(skeletonId, totalQuestionSize, currentQuestionPosition, learningTimerCenter.learningTime, sectionMode!!.key)
}
