/*
 * Shows one course's outline and routes the learner into its sections, the learning-mode switch,
 * the AI tutor and the purchase dialog. Each onStart calls loadCourseOutline, which restarts the
 * view model's loaders. The observers in setupObservers then fill the header, the bottom button
 * and six rebuilt section rows from the CourseOutlineData they receive, and log analytics.
 * courseData, trialCourse and isFullLearningMode are written by those observers and read by every
 * click handler, so most taps do nothing or rely on !! until a first outline has arrived.
 * setupListeners assigns callbacks on the dialogs and the view model created in setupFragment, so
 * setupFragment has to run first or the lateinit fields throw. A mode switch is asynchronous: the
 * spinner posts a request, and only the errorState success branch flips isFullLearningMode and
 * reloads the outline.
 */
package org.garratra.mvvm.view.hero.course

import org.garratra.midalia.R
import ui.aitutor.dialog.AiTutorCourseCompleteDialog
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import app.mediator.CoreKit
import app.ui.dialog.AlertTextDialog
import app.reviewevent.ReviewBookIdEvent
import app.reviewevent.ReviewEventBinder
import app.dialog3.GodRequestDialog
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Objects
import java.util.TimeZone
import app.course3.CourseOutlineLayoutListener
import org.json.JSONObject
import org.garratra.mvvm.model.data.hero.course.CourseEndOutlineData
import org.garratra.mvvm.model.data.hero.course.CourseOutlineData
import org.garratra.mvvm.model.data.hero.course.CourseSwitchLearningModeData
import org.garratra.mvvm.view.aitutor.AiTutorWebActivity
import org.garratra.mvvm.view.payment.PaymentFragment
import org.garratra.midalia.databinding.ActivityCourseOutlineBinding
import org.garratra.midalia.databinding.ViewItemCourseOutlineBinding
import app.courseend.ui.CourseEndDialog
import app.courseend.ui.CourseReviewGuideDialog
import app.courseend.ui.SwitchLearningModeDialog as CourseSwitchModeAlertDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import app.settings.AppPreferences
import app.settings.UserInfo
import io.reactivex.internal.functions.Functions
import org.garratra.util.ViewUtils
import java.util.Date
import retrofit2.Response
import reviewusecase.LoadCourseReviewBlock
import section.SectionMode
import app.result.Result
import dialog.taskinfo.TaskInfoDialog
import app.course.api.CourseOutlineAction
import courseend.ReportCourseEndTask
import app.ui2.ActivityUtils
import app.ui2.ContextUtils
import app.ui2.DeviceInfo
import app.ui2.makeInvisible
import app.ui2.setVisible
import app.ui2.throttleClicks
import viewmodel.CourseOutlineViewModel

class CourseOutlineActivity : BaseActivity<ActivityCourseOutlineBinding>() {
    /**
     * Created in setupFragment; its loadingState, courseEndOutlineState, errorState and emptyState
     * LiveData feed the observers, and its use cases hold the loaders that loadCourseOutline
     * restarts.
     */
    lateinit var viewModel: CourseOutlineViewModel

    /**
     * Filled and shown by showCourseEnd; its positive click restarts the outline loader with force
     * set to false.
     */
    lateinit var courseEndDialog: CourseEndDialog

    lateinit var courseReviewGuideDialog: CourseReviewGuideDialog

    /**
     * Attached under the tag "dialog_function_disable". It is shown for locked section rows and
     * for the bottom button's blocked case, and its positive click opens the Hero payment screen.
     */
    lateinit var expirationDialog: AlertTextDialog

    /**
     * Reachable only through ivGodRequest, which is visible only in tester mode; it receives a
     * copy of the current course state each time it opens.
     */
    lateinit var godRequestDialog: GodRequestDialog

    /**
     * Shown at most once per install, after the course end dialog of a trial course is dismissed;
     * a preference records that it has been shown.
     */
    lateinit var taskInfoDialog: TaskInfoDialog

    /**
     * Null until the first successful outline, and set back to null if a later success carries no
     * data. Several handlers dereference it with !!, so they expect an outline to be present.
     */
    var courseData: CourseOutlineData.Data? = null

    /**
     * Copied from each loaded outline; it changes which rows count as unlocked, the review row's
     * text, and whether the bottom button is blocked.
     */
    var trialCourse: Boolean = false

    /**
     * Set only by the bottom button when full video is enabled (true when finishNumber > 0) and
     * passed to the god request dialog.
     */
    var hasFinishedCourse: Boolean = false

    /**
     * Read from the intent extra "intent_course_id", defaulting to 0; it is sent with every loader
     * request and analytics event.
     */
    var courseId: Int = 0

    /**
     * Logged as course_status; the values "onGoing" and "new" set ongoingOrNewCourse when the
     * tutor opens.
     */
    var courseStatus: String = ""

    /**
     * Nullable, and always tested with == true, so null behaves like compact mode. It is flipped
     * only after the view model reports a successful switch.
     */
    var isFullLearningMode: Boolean? = true

    /**
     * When true, setupFragment opens the AI tutor as soon as the screen is built.
     */
    var openAiTutorChat: Boolean = false

    var courseContent: String = ""

    /**
     * Makes enter_course_outline fire only once per activity instance, even though the outline
     * reloads on every onStart.
     */
    var enterOutlineTracked: Boolean = false

    /**
     * Progress code from getProgressCode at entry, moved forward after each end_course_outline
     * event so that each event reports only the new change.
     */
    var originalProgress = 0

    var newProgress = 0

    /**
     * Review star from the previous load. It stays null before the first load, so no star-change
     * event fires on the first result.
     */
    var lastReviewStar: Int? = null

    /**
     * Tracks whether the description is shown at 10 lines (true) or at 2 lines (false).
     */
    var isDescriptionExpanded: Boolean = false

    /**
     * Set to true in requestAudioPermissionAndOpenTutor when courseStatus is "onGoing" or "new";
     * nothing in this class sets it back to false.
     */
    var ongoingOrNewCourse: Boolean = false

    /**
     * Only its positive click is wired here: it logs an analytics event and dismisses the dialog.
     */
    lateinit var recommendUserCompleteHeroCourseForAiSummaryAlertDialog: AiTutorCourseCompleteDialog

    /**
     * Holds the localized learning_mode_options. Index 0 is full mode and index 1 is compact mode,
     * which is the order the spinner listener relies on.
     */
    lateinit var modeAdapter: ArrayAdapter<String>

    /**
     * Confirmation shown before a mode switch when watch video has progress and full video is
     * still locked; its positive click performs the switch.
     */
    lateinit var courseSwitchModeAlertDialog: CourseSwitchModeAlertDialog

    /**
     * Inflated in setupFragment without a parent; setNewLabelView can replace it.
     */
    private var newLabelView: View? = null

    /**
     * Created during field initialisation, which runs on the main thread, so every delayed reload
     * or switch posted here runs on the main thread.
     */
    val handler: Handler = Handler()

    /**
     * Registered as a field initialiser because registerForActivityResult must be called before
     * the activity is started. Whatever result comes back, the outline reloads with force set to
     * true.
     */
    val aiTutorLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { loadCourseOutline(true) }

    fun setNewLabelView(view: View?) {
        this.newLabelView = view
    }

    /**
     * Logs click_back and leaves through ActivityUtils.finishWithSlideLeft instead of calling
     * super; tvBack routes through here as well.
     */
    override fun onBackPressed() {
        this.eventTracker.logWithDefaults(this.screenName, "click_back", "back_press")
        ActivityUtils.finishWithSlideLeft(this)
    }

    override fun initScreenName() {
        this.screenName = "page_course_outline"
    }

    /**
     * Default values: id 0, empty status, full learning mode, and no automatic tutor chat.
     */
    override fun readIntentExtras() {
        this.courseId = this.getIntent().getIntExtra("intent_course_id", 0)
        val courseStatusExtra = this.getIntent().getStringExtra("intent_course_status")
        this.courseStatus = if (courseStatusExtra != null) courseStatusExtra else ""
        this.isFullLearningMode = this.getIntent().getBooleanExtra("intent_course_learning_mode", true)
        this.openAiTutorChat =
            this.getIntent().getBooleanExtra("intent_open_ai_tutor_chat", false)
    }

    /**
     * Registers three views with networkContentView so that progress, content and error states
     * toggle them together; the screen stays on progress until an outline succeeds.
     */
    override fun setupViews() {
        this.binding.networkContentView.addContentView(this.binding.flPlayFullVideo)
        this.binding.networkContentView.addContentView(this.binding.clHeaderImage)
        this.binding.networkContentView.addContentView(this.binding.clRoot)
        this.binding.networkContentView.showProgress()
        // The god request icon is shown and its drawable loaded only when tester mode is on.
        this.binding.ivGodRequest.setVisible(this.prefs.isTesterModeEnabled)
        if (this.prefs.isTesterModeEnabled) {
            this.lazyPresenter.loadResource(R.drawable.ic_god_request, this.binding.ivGodRequest)
        }
        this.binding.secondTextView.viewTreeObserver
            .addOnGlobalLayoutListener(CourseOutlineLayoutListener(this))
        // Once onUserInteraction has stored the tooltip flag, the tooltip layout starts hidden on
        // later visits.
        if (this.prefs.preferences.getBoolean(AppPreferences.isShowHeroCourseOutlineTooltip, false)) {
            this.binding.secondLayout.visibility = View.GONE
        }
        // While the guide flag is set, the mode selector starts hidden; the outline observer
        // applies the same flag again on every load.
        if (this.prefs.preferences.getBoolean(AppPreferences.isShowHeroTabCourseLearningModeGuideDialog, false)) {
            this.binding.llLearningMode.setVisible(false)
        }
        val modeOptions = ContextUtils.getLocalizedResources().getStringArray(R.array.learning_mode_options)
        this.modeAdapter = ArrayAdapter(this, R.layout.holder_item_learning_mode_option, R.id.spinner_text, modeOptions)
        this.binding.spinner.adapter = this.modeAdapter
        // Index 0 is full mode and index 1 is compact mode. This initial selection triggers the
        // listener's first callback, which the listener skips.
        this.binding.spinner.setSelection(if (this.isFullLearningMode == true) 0 else 1)
        this.binding.firstFrame.text =
            if (this.isFullLearningMode == true) ContextUtils.getLocalizedResources().getString(R.string.learning_mode_full)
            else ContextUtils.getLocalizedResources().getString(R.string.learning_mode_focus)
    }

    /**
     * Uses the same course_outline_bar color for both system bars, with the same flag passed for
     * each bar.
     */
    override fun setupWindow() {
        super.setupWindow()
        ActivityUtils.setSystemBarColors(
            this,
            ContextCompat.getColor(this, R.color.course_outline_bar),
            true,
            ContextCompat.getColor(this, R.color.course_outline_bar),
            true
        )
    }

    /**
     * Each dialog is bound to the supportFragmentManager before its callbacks are assigned in
     * setupListeners.
     */
    override fun setupFragment() {
        val switchModeDialog = CourseSwitchModeAlertDialog()
        switchModeDialog.setup(this.supportFragmentManager)
        this.courseSwitchModeAlertDialog = switchModeDialog

        this.viewModel = ViewModelProvider(
            this.viewModelStore,
            this.viewModelFactory,
            this.defaultViewModelCreationExtras
        )[CourseOutlineViewModel::class.java]

        val endDialog = CourseEndDialog()
        endDialog.setup(this.supportFragmentManager)
        this.courseEndDialog = endDialog

        val reviewGuideDialog = CourseReviewGuideDialog()
        reviewGuideDialog.setup(this.supportFragmentManager)
        this.courseReviewGuideDialog = reviewGuideDialog

        val infoDialog = TaskInfoDialog()
        infoDialog.setup(this.supportFragmentManager)
        this.taskInfoDialog = infoDialog

        val disableDialog = AlertTextDialog()
        disableDialog.attach(this.supportFragmentManager, tag = "dialog_function_disable")
        disableDialog.title = this.getString(R.string.function_disable_title)
        disableDialog.message = this.getString(R.string.function_disable_content)
        disableDialog.positiveText = this.getString(R.string.function_disable_positive)
        disableDialog.negativeText = this.getString(R.string.function_disable_negative)
        this.expirationDialog = disableDialog

        val requestDialog = GodRequestDialog()
        requestDialog.setup(this.supportFragmentManager)
        this.godRequestDialog = requestDialog

        val completeDialog = AiTutorCourseCompleteDialog()
        completeDialog.setup(this.supportFragmentManager)
        this.recommendUserCompleteHeroCourseForAiSummaryAlertDialog = completeDialog

        // With the chat extra set, the tutor opens right away, still going through the audio
        // permission check first.
        if (this.openAiTutorChat) {
            this.openAiTutorWeb()
        }

        this.newLabelView = LayoutInflater.from(this).inflate(R.layout.view_new_label_outline, null)
    }

    override fun setupListeners() {
        // Does nothing until an outline has loaded. Otherwise it copies the outline, id, finished
        // flag and trial flag into the dialog before showing it.
        this.binding.ivGodRequest.throttleClicks {
            val data = this.courseData
            if (data != null) {
                val dialog = this.godRequestDialog
                val id = this.courseId
                val finished = this.hasFinishedCourse
                val trial = this.trialCourse
                dialog.courseOutline = data
                dialog.courseId = id
                dialog.hasFinishedCourse = finished
                dialog.trialCourse = trial
                dialog.showDialog()
            }
        }
        // A locked full video does nothing here. The completed flag passed on is finishNumber > 0,
        // for example true when finishNumber is 1.
        this.binding.clSectionFullVideo.throttleClicks {
            if (this.courseData!!.sections.fullVideo.enabled) {
                this.navigator.openCourseVideo(
                    this,
                    this.courseData!!,
                    SectionMode.FullVideo,
                    this.courseData!!.finishNumber > 0,
                    this.trialCourse,
                    learningMode = this.isFullLearningMode
                )
            }
        }
        // Blocked for a non-trial course when the user did not log in through a third party, or
        // when the calendar hint flag is set; for example, a paid course with an email login shows
        // the purchase dialog. Otherwise, with an outline loaded, the three branches match the
        // three labels set in the outline observer.
        this.binding.btnBottom.throttleClicks {
            if (!this.trialCourse &&
                (!this.prefs.preferences.getBoolean(AppPreferences.isLoginByThirdParty, false) || this.prefs.preferences.getBoolean(AppPreferences.isShowHintCalendarSetting, false))
            ) {
                this.expirationDialog.showDialog()
            } else if (this.courseData != null) {
                var complete = false
                // With listening disabled, the course starts at WatchVideo and ignores progress.
                if (!this.courseData!!.sections.listening.enabled) {
                    this.navigator.openCourseVideo(
                        this,
                        this.courseData!!,
                        SectionMode.WatchVideo,
                        this.courseData!!.finishNumber > 0,
                        this.trialCourse,
                        learningMode = this.isFullLearningMode
                    )
                } else if (!this.courseData!!.sections.fullVideo.enabled) {
                    // Continue with the first enabled section that is started but not finished.
                    val sectionMode: SectionMode =
                        if (this.courseData!!.sections.listening.enabled &&
                            isInProgress(this.courseData!!.sections.listening.progress)
                        ) {
                            // Listening is always enabled in this branch, so it wins whenever its
                            // progress is in [0, 1), including 0. For example, listening at 1.0
                            // and vocabulary at 0.4 chooses Vocabulary.
                            SectionMode.Listening
                        } else if (this.courseData!!.sections.vocabulary.enabled &&
                            isInProgress(this.courseData!!.sections.vocabulary.progress)
                        ) {
                            SectionMode.Vocabulary
                        } else if (this.courseData!!.sections.usage.enabled &&
                            isInProgress(this.courseData!!.sections.usage.progress)
                        ) {
                            SectionMode.Usage
                        } else if (this.courseData!!.sections.speaking.enabled &&
                            isInProgress(this.courseData!!.sections.speaking.progress)
                        ) {
                            SectionMode.Speaking
                        } else if (this.courseData!!.sections.review.enabled &&
                            isInProgress(this.courseData!!.sections.review.progress)
                        ) {
                            SectionMode.Review
                        } else {
                            // Reached when no enabled section has progress in [0, 1), for example
                            // when every section is at 1.0.
                            SectionMode.FullVideo
                        }

                    this.navigator.openCourseVideo(
                        this,
                        this.courseData!!,
                        sectionMode,
                        this.courseData!!.finishNumber > 0,
                        this.trialCourse,
                        learningMode = this.isFullLearningMode
                    )
                } else if (this.courseData!!.sections.fullVideo.enabled) {
                    // With finishNumber at 0, complete stays false, hasFinishedCourse becomes
                    // false and the tap opens nothing.
                    if (this.courseData!!.finishNumber > 0) {
                        complete = true
                    }

                    this.hasFinishedCourse = complete
                    if (complete) {
                        // Continue with the first section that has no flag yet.
                        val sectionMode: SectionMode =
                            if (!this.courseData!!.sections.watchVideo.flag) {
                                SectionMode.WatchVideo
                            } else if (!this.courseData!!.sections.listening.flag) {
                                SectionMode.Listening
                            } else if (!this.courseData!!.sections.vocabulary.flag) {
                                SectionMode.Vocabulary
                            } else if (!this.courseData!!.sections.usage.flag) {
                                SectionMode.Usage
                            } else if (!this.courseData!!.sections.speaking.flag) {
                                SectionMode.Speaking
                            } else if (!this.courseData!!.sections.review.flag) {
                                SectionMode.Review
                            } else {
                                // When every section is flagged, the course starts again from
                                // WatchVideo.
                                SectionMode.WatchVideo
                            }

                        this.navigator.openCourseVideo(
                            this,
                            this.courseData!!,
                            sectionMode,
                            this.hasFinishedCourse,
                            this.trialCourse,
                            learningMode = this.isFullLearningMode
                        )
                    }
                }
            }
        }
        this.binding.tvBack.throttleClicks {
            this.onBackPressed()
        }
        // Animates maxLines between 2 and 10 over 200 ms. The label is computed after the flag has
        // flipped, so an expanded description shows the collapse text.
        this.binding.tvCloseOrOpen.throttleClicks {
            if (!this.isDescriptionExpanded) {
                this.isDescriptionExpanded = true
                ObjectAnimator.ofInt(this.binding.secondTextView, "maxLines", 10)
                    .setDuration(200L)
                    .start()
                val text: String =
                    ContextUtils.getLocalizedResources()
                        .getString(if (this.isDescriptionExpanded) R.string.description_collapse else R.string.description_expand)
                this.binding.tvCloseOrOpen.text = text
            } else {
                this.isDescriptionExpanded = false
                ObjectAnimator.ofInt(this.binding.secondTextView, "maxLines", 2)
                    .setDuration(200L)
                    .start()
                val text: String =
                    ContextUtils.getLocalizedResources()
                        .getString(if (this.isDescriptionExpanded) R.string.description_collapse else R.string.description_expand)
                this.binding.tvCloseOrOpen.text = text
            }
        }
        // Logs click_hero_ai_chat_btn with the page name before the permission check and the
        // launch.
        this.binding.clStartAi.throttleClicks {
            DeviceInfo.getClassName(this)
            val logger = this.eventTracker.logger
            val params = JSONObject()
            params.put("page_name", this.screenName)
            logger.logAmplitudeEvent("click_hero_ai_chat_btn", params)
            this.openAiTutorWeb()
        }
        // Same as the full-video section row, but it checks for null first, so a tap before the
        // first load does nothing.
        this.binding.clPlayFullVideo.throttleClicks {
            val data = this.courseData
            if (data != null && data.sections.fullVideo.enabled) {
                this.navigator.openCourseVideo(
                    this,
                    this.courseData!!,
                    SectionMode.FullVideo,
                    this.courseData!!.finishNumber > 0,
                    this.trialCourse,
                    learningMode = this.isFullLearningMode
                )
            }
        }
        // Shows progress at once and reloads with force 500 ms later.
        this.binding.networkContentView.setOnRetryClickListener {
            this.binding.networkContentView.showProgress()
            this.handler.postDelayed({ loadCourseOutline(true) }, 500L)
        }
        // The whole mode row opens the spinner's dropdown.
        this.binding.llLearningMode.throttleClicks {
            this.binding.spinner.performClick()
        }
        this.binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Lets the listener skip the callback caused by the initial setSelection in
            // setupViews, so opening the screen never starts a switch.
            var isFirstCall: Boolean = true

            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                if (this.isFirstCall) {
                    this.isFirstCall = false
                    return
                }

                val activity = this@CourseOutlineActivity
                // Position 1 asks for compact mode and position 0 for full mode. Choosing the mode
                // that is already active returns at once. isFullLearningMode itself is not changed
                // here: the view model's errorState success flips it later.
                if (position != 0) {
                    if (position == 1) {
                        if (activity.isFullLearningMode == false) {
                            return
                        }

                        // When watch video has any progress other than 0 and full video is locked,
                        // the user must confirm first, and the switch then waits for the dialog's
                        // positive click.
                        if (activity.courseData!!.sections.watchVideo.progress != 0.0f &&
                            !activity.courseData!!.sections.fullVideo.enabled
                        ) {
                            activity.courseSwitchModeAlertDialog.showDialog()
                            return
                        }

                        // The switch request is posted after 500 ms and logged as full_to_compact
                        // right away.
                        activity.handler.postDelayed({ activity.switchLearningMode() }, 500L)
                        activity.eventTracker
                            .logSwitchLearningMode(activity.courseId, "full_to_compact")
                    }
                } else {
                    if (activity.isFullLearningMode == true) {
                        return
                    }

                    if (activity.courseData!!.sections.watchVideo.progress != 0.0f &&
                        !activity.courseData!!.sections.fullVideo.enabled
                    ) {
                        activity.courseSwitchModeAlertDialog.showDialog()
                        return
                    }

                    // The same path in the other direction, logged as compact_to_full.
                    activity.handler.postDelayed({ activity.switchLearningMode() }, 500L)
                    activity.eventTracker
                        .logSwitchLearningMode(activity.courseId, "compact_to_full")
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
        // Restarts the outline loader with force false, cancelling any pending outline request
        // first.
        this.courseEndDialog.onPositiveClick = {
            val id = this.courseId
            val learningMode = this.isFullLearningMode
            val outlineLoader = this.viewModel.getUseCases().courseOutlineLoader
            outlineLoader.cancel()
            outlineLoader.startRequest(true, CourseOutlineAction(outlineLoader, id, learningMode, false))
        }
        this.courseEndDialog.onNegativeClick = {}
        // Only for trial courses, and only the first time: the preference is written with commit,
        // which is synchronous, so a quick second dismiss cannot show the task dialog again.
        this.courseEndDialog.onDismissCallback = {
            if (this.trialCourse) {
                val key = AppPreferences.isTrialCourseCompleted
                if (!this.prefs.preferences.getBoolean(key, false)) {
                    this.taskInfoDialog.showDialog()
                    val editor = this.prefs.preferences.edit()
                    editor.putBoolean(key, true)
                    editor.commit()
                }
            }
        }
        this.expirationDialog.onNegativeClick = {}
        this.expirationDialog.onDismissCallback = {}
        // Both purchase entries open the Hero product; they differ only in the numeric source
        // passed to openPayment.
        this.expirationDialog.onPositiveClick = {
            this.navigator.openPayment(this, 20, PaymentFragment.ProductType.Hero)
        }
        this.courseReviewGuideDialog.onPositiveClick = {
            this.navigator.openPayment(this, 23, PaymentFragment.ProductType.Hero)
        }
        this.recommendUserCompleteHeroCourseForAiSummaryAlertDialog.onPositiveClick = {
            val logger = this.eventTracker.logger
            val params = JSONObject()
            params.put("page_name", this.screenName)
            params.put("page_section", "confirm_dialog")
            logger.logAmplitudeEvent("click_hero_ai_course_understand", params)
            this.recommendUserCompleteHeroCourseForAiSummaryAlertDialog.dismissDialog()
        }
        // Runs the confirmed switch after the same 500 ms delay used by the spinner path.
        this.courseSwitchModeAlertDialog.onPositiveClick = {
            this.handler.postDelayed({ switchLearningMode() }, 500L)
        }
        this.courseSwitchModeAlertDialog.onNegativeClick = {
            this.courseSwitchModeAlertDialog.dismissDialog()
        }
    }

    override fun setupObservers() {
        // Ignores LoadingState. A Success stores the payload even when it is null, but only
        // non-null data updates the views; an error shows its message in networkContentView.
        this.viewModel.loadingState.observe(this) { uiState ->
            if (uiState !is Result.LoadingState) {
                if (uiState is Result.Success) {
                    val data: CourseOutlineData.Data? = uiState.data.data
                    DeviceInfo.getClassName(this)
                    Objects.toString(data)
                    // True when no outline was held before this result, which includes the case
                    // where the previous success carried null data.
                    val firstOutline = this.courseData == null
                    this.courseData = data
                    if (data != null) {
                        val lastStar = this.lastReviewStar
                        // Posts a ReviewBookIdEvent with the new star only when a previous star
                        // exists and differs; for example, 3 followed by 4 posts 4.
                        if (lastStar != null && lastStar != data.sections.review.star) {
                            val star = this.courseData!!.sections.review.star
                            ReviewEventBinder.bus.onNext(ReviewBookIdEvent(star))
                        }

                        this.trialCourse = data.trialCourse
                        val contentStr: String? = data.content
                        this.courseContent = contentStr ?: ""
                        this.lastReviewStar = this.courseData!!.sections.review.star
                        this.binding.fourthTextView.text = this.courseData!!.courseTitle
                        val learningModeKey = AppPreferences.isShowHeroTabCourseLearningModeGuideDialog
                        // The mode selector shows only while the guide flag is unset and the
                        // course is not a trial.
                        val isShow: Boolean =
                            if (!this.prefs.preferences.getBoolean(learningModeKey, false)) {
                                !this.courseData!!.trialCourse
                            } else {
                                false
                            }

                        this.binding.llLearningMode.setVisible(isShow)
                        this.binding.sixthTextView.text = this.courseData!!.title
                        // Example: categories ["A", "B"] with accent "US" give "A / B / US".
                        this.binding.firstTextView.text =
                            this.courseData!!.categories.joinToString(" / ") + " / " + this.courseData!!.accent
                        this.binding.thirdTextView.text =
                            ContextUtils.getLocalizedResources()
                                .getString(ViewUtils.getCefrLevelText(this, this.courseData!!.courseGrading))
                        this.binding.thirdTextView.setBackgroundResource(
                            ViewUtils.getCefrLevelIcon(this, this.courseData!!.courseGrading)
                        )
                        this.binding.secondTextView.text = this.courseContent
                        val imageUrl: String = this.courseData!!.videoInfo.imageUrl
                        this.lazyPresenter.loadImage(imageUrl, this.binding.ivImage)
                        // A locked full video shows the lock icon and the mask; an enabled one
                        // shows the finished bar.
                        if (this.courseData != null) {
                            this.binding.tvIconLockFullVideo
                                .setVisible(!this.courseData!!.sections.fullVideo.enabled)
                            this.binding.vMask
                                .setVisible(!this.courseData!!.sections.fullVideo.enabled)
                            this.binding.vBarFinishedFullVideo
                                .setVisible(this.courseData!!.sections.fullVideo.enabled)
                            this.binding.clSectionFullVideo.setVisible(true)
                        }

                        if (this.courseData != null) {
                            // Mirrors the bottom button's branches: listening disabled leads to
                            // start course, full video enabled leads to full video, and any other
                            // case leads to listening.
                            this.binding.btnBottom.text =
                                if (!this.courseData!!.sections.listening.enabled) {
                                    this.getString(R.string.course_outline_start_course)
                                } else if (this.courseData!!.sections.fullVideo.enabled) {
                                    this.getString(R.string.course_outline_start_full_video)
                                } else {
                                    this.getString(R.string.course_outline_start_listening)
                                }
                            this.binding.btnBottom.setVisible(true)
                        }

                        // The rows are rebuilt from scratch on every load, always in the same
                        // six-row order. Only the review row receives a star and a completion
                        // time, which is what shows its rating block.
                        this.binding.firstLinearLayout.removeAllViews()
                        val watchVideoItem: FrameLayout = this.createSectionItem(
                            SectionMode.WatchVideo,
                            this.courseData!!.sections.watchVideo.enabled,
                            this.courseData!!.sections.watchVideo.flag,
                            this.courseData!!.sections.watchVideo.progress,
                            null,
                            null
                        )
                        this.binding.firstLinearLayout.addView(watchVideoItem)
                        val listeningItem: FrameLayout = this.createSectionItem(
                            SectionMode.Listening,
                            this.courseData!!.sections.listening.enabled,
                            this.courseData!!.sections.listening.flag,
                            this.courseData!!.sections.listening.progress,
                            null,
                            null
                        )
                        this.binding.firstLinearLayout.addView(listeningItem)
                        val vocabularyItem: FrameLayout = this.createSectionItem(
                            SectionMode.Vocabulary,
                            this.courseData!!.sections.vocabulary.enabled,
                            this.courseData!!.sections.vocabulary.flag,
                            this.courseData!!.sections.vocabulary.progress,
                            null,
                            null
                        )
                        this.binding.firstLinearLayout.addView(vocabularyItem)
                        val usageItem: FrameLayout = this.createSectionItem(
                            SectionMode.Usage,
                            this.courseData!!.sections.usage.enabled,
                            this.courseData!!.sections.usage.flag,
                            this.courseData!!.sections.usage.progress,
                            null,
                            null
                        )
                        this.binding.firstLinearLayout.addView(usageItem)
                        val speakingItem: FrameLayout = this.createSectionItem(
                            SectionMode.Speaking,
                            this.courseData!!.sections.speaking.enabled,
                            this.courseData!!.sections.speaking.flag,
                            this.courseData!!.sections.speaking.progress,
                            null,
                            null
                        )
                        this.binding.firstLinearLayout.addView(speakingItem)
                        val reviewItem: FrameLayout = this.createSectionItem(
                            SectionMode.Review,
                            this.courseData!!.sections.review.enabled,
                            this.courseData!!.sections.review.flag,
                            this.courseData!!.sections.review.progress,
                            this.courseData!!.sections.review.star,
                            this.courseData!!.sections.review.createdAt
                        )
                        this.binding.firstLinearLayout.addView(reviewItem)
                        this.binding.networkContentView.showContent()
                        // Runs on the first successful load of this instance and records the
                        // progress code at entry with the course details and mode.
                        if (!this.enterOutlineTracked) {
                            this.originalProgress = this.getProgressCode()
                            val tracker = this.eventTracker
                            val trial = this.trialCourse
                            val id = this.courseId
                            val courseName = this.courseData!!.title
                            val courseCategory = this.getCategoriesText()
                            val courseAccent = this.courseData!!.accent
                            val status = this.courseStatus
                            val progress = this.originalProgress
                            val courseMode = if (this.isFullLearningMode == true) "full" else "compact"
                            val logger = tracker.logger
                            val params = JSONObject()
                            params.put("page_name", "page_course")
                            params.put("trial_course", trial)
                            params.put("course_id", id)
                            params.put("course_name", courseName)
                            params.put("course_category", courseCategory)
                            params.put("course_accent", courseAccent)
                            params.put("course_status", status)
                            params.put("course_original_progress", progress)
                            params.put("course_mode", courseMode)
                            logger.logAmplitudeEvent("enter_course_outline", params)
                            this.enterOutlineTracked = true
                        }

                        // Example: an entry code of 2040 (listening at 40%) and a new code of 3010
                        // log course_progress 970. The baseline then moves to 3010, and a
                        // ReviewBookIdEvent with null is posted.
                        if (this.originalProgress != this.getProgressCode()) {
                            this.newProgress = this.getProgressCode()
                            val tracker = this.eventTracker
                            val id = this.courseId
                            val courseName = this.courseData!!.title
                            val courseCategory = this.getCategoriesText()
                            val courseAccent = this.courseData!!.accent
                            val original = this.originalProgress
                            val updated = this.newProgress
                            val difference = updated - original
                            val courseMode = if (this.isFullLearningMode == true) "full" else "compact"
                            val logger = tracker.logger
                            val params = JSONObject()
                            params.put("page_name", "page_course")
                            params.put("course_id", id)
                            params.put("course_name", courseName)
                            params.put("course_category", courseCategory)
                            params.put("course_accent", courseAccent)
                            params.put("course_original_progress", original)
                            params.put("course_new_progress", updated)
                            params.put("course_progress", difference)
                            params.put("course_mode", courseMode)
                            logger.logAmplitudeEvent("end_course_outline", params)
                            this.originalProgress = this.getProgressCode()
                            ReviewEventBinder.bus.onNext(ReviewBookIdEvent(null))
                        }

                        // After a switch, a toast names the active mode; null or false counts as
                        // compact.
                        if (data.isLoadAfterSwitchLearningMode == true) {
                            val fullModeText: String = ContextUtils.getLocalizedResources().getString(R.string.learning_mode_full_name)
                            val compactModeText: String = ContextUtils.getLocalizedResources().getString(R.string.learning_mode_focus_name)
                            val modeText = if (this.isFullLearningMode != true) compactModeText else fullModeText
                            val label: CharSequence = ContextUtils.getLocalizedResources().getText(R.string.learning_mode_label)
                            ContextUtils.showToastText(this, 0, " $label: $modeText ").show()
                        }

                        // With the guide flag and the showcase flag both unset on a non-trial
                        // course, the selector is made visible again after one second.
                        if (!this.prefs.preferences.getBoolean(learningModeKey, false) && !this.trialCourse) {
                            val showCaseKey = AppPreferences.isShowHeroCourseShowCase
                            if (!this.prefs.preferences.getBoolean(showCaseKey, false)) {
                                this.handler.postDelayed({ this.binding.llLearningMode.setVisible(true) }, 1000L)
                            }
                        }
                        // A course end that came before this first outline shows now.
                        val end = this.viewModel.courseEndOutlineState.value
                        // Covers a course end result that arrived while courseData was still null
                        // and so was skipped by the other observer.
                        if (firstOutline && end is Result.Success) end.data.data?.let { showCourseEnd(it, data) }
                    }
                } else if (uiState is Result.ErrorState) {
                    this.binding.networkContentView.showError(uiState.message)
                }
            }
        }
        // End data arriving before an outline has loaded shows once the outline has come.
        this.viewModel.courseEndOutlineState.observe(this) { uiState ->
            if (uiState is Result.Success) {
                // A Success with null data or with no outline loaded yet shows nothing here;
                // errors are shown as a snackbar on clRoot.
                val data: CourseEndOutlineData.Data? = uiState.data.data
                if (data != null) {
                    val outline = this.courseData
                    if (outline != null) {
                        showCourseEnd(data, outline)
                    }
                }
            } else if (uiState is Result.ErrorState) {
                CoreKit.requireInstance().toastCenter.showSnackbar(this.binding.clRoot, uiState.message)
            }
        }
        // Drives the mode switch: loading shows the progress view, success posts the follow-up
        // after 500 ms, and an error restores the content and shows a snackbar.
        this.viewModel.errorState.observe(this) { uiState ->
            if (uiState is Result.LoadingState) {
                this.binding.networkContentView.showProgress()
            } else if (uiState is Result.Success) {
                // Flips the mode: true becomes false, and false or null becomes true. The forced
                // reload that follows then requests the new mode and shows the toast.
                this.handler.postDelayed({ this.isFullLearningMode = this.isFullLearningMode != true; loadCourseOutline(true) }, 500L)
            } else if (uiState is Result.ErrorState) {
                this.binding.networkContentView.showContent()
                CoreKit.requireInstance().toastCenter.showSnackbar(this.binding.clRoot, uiState.message)
            }
        }
        this.viewModel.emptyState.observe(this) { uiState ->
            if (uiState !is Result.LoadingState) {
                if (uiState is Result.Success) {
                    // Expects the success payload to be a Retrofit Response. A missing body or a
                    // null completeMode hides the mode selector.
                    val data = (uiState.data as Response<*>).body() as CourseSwitchLearningModeData?
                    if (data?.completeMode == null) {
                        this.binding.llLearningMode.setVisible(false)
                    }
                }
            }
        }
    }

    /**
     * Reloads every time the screen becomes visible, for example when returning from a section,
     * without forcing.
     */
    override fun onStart() {
        super.onStart()
        loadCourseOutline(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        this.binding.secondTextView.viewTreeObserver
            .removeOnGlobalLayoutListener(CourseOutlineLayoutListener(this))
    }

    /**
     * The first touch on the screen hides the tooltip and saves the flag synchronously, so the
     * tooltip never appears again.
     */
    override fun onUserInteraction() {
        val key = AppPreferences.isShowHeroCourseOutlineTooltip
        if (!this.prefs.preferences.getBoolean(key, false)) {
            this.binding.secondLayout.visibility = View.GONE
            val editor = this.prefs.preferences.edit()
            editor.putBoolean(key, true)
            editor.commit()
        }
        super.onUserInteraction()
    }

    /**
     * Example: ["A", "B"] gives "A B " with a trailing space; no outline gives "".
     */
    fun getCategoriesText(): String {
        val data = this.courseData
        var text = ""
        if (data == null) {
            return ""
        }
        for (category in data.categories) {
            text = text + category + " "
        }
        return text
    }

    // Furthest started section as a thousands value plus its percentage; 0 when nothing is started.
    fun getProgressCode(): Int {
        var code = 0
        if (this.courseData == null) return 0
        // Sections are checked from review down to watch video, and the first one with progress in
        // (0, 1] decides the code. For example, review at 0 and speaking at 0.5 give 5050, and
        // only watch video at 1.0 gives 1100. A progress above 1 or at 0 or below skips that
        // section.
        if (this.courseData!!.sections.review.progress > 0.0) {
            if (this.courseData!!.sections.review.progress <= 1.0) {
                return (this.courseData!!.sections.review.progress * 100).toInt() + 6000
            }
        }

        if (this.courseData!!.sections.speaking.progress > 0.0) {
            if (this.courseData!!.sections.speaking.progress <= 1.0) {
                return (this.courseData!!.sections.speaking.progress * 100).toInt() + 5000
            }
        }

        if (this.courseData!!.sections.usage.progress > 0.0) {
            if (this.courseData!!.sections.usage.progress <= 1.0) {
                return (this.courseData!!.sections.usage.progress * 100).toInt() + 4000
            }
        }

        if (this.courseData!!.sections.vocabulary.progress > 0.0) {
            if (this.courseData!!.sections.vocabulary.progress <= 1.0) {
                return (this.courseData!!.sections.vocabulary.progress * 100).toInt() + 3000
            }
        }

        if (this.courseData!!.sections.listening.progress > 0.0) {
            if (this.courseData!!.sections.listening.progress <= 1.0) {
                return (this.courseData!!.sections.listening.progress * 100).toInt() + 2000
            }
        }

        if (this.courseData!!.sections.watchVideo.progress > 0.0) {
            if (this.courseData!!.sections.watchVideo.progress <= 1.0) {
                code = (this.courseData!!.sections.watchVideo.progress * 100).toInt() + 1000
            }
        }

        return code
    }

    /**
     * Builds one row of the section list; rows get their state only through these arguments and
     * the trial flag.
     */
    fun createSectionItem(
        sectionMode: SectionMode,
        isEnabled: Boolean,
        isPassed: Boolean?,
        progress: Float?,
        starCount: Int?,
        completionTime: String?
    ): FrameLayout {
        DeviceInfo.getClassName(this)
        Objects.toString(sectionMode)
        val itemBinding: ViewItemCourseOutlineBinding = ViewItemCourseOutlineBinding.inflate(LayoutInflater.from(this))
        // Trial courses with speaking enabled keep every section open.
        val isTrialUnlocked: Boolean =
            this.trialCourse && this.courseData?.sections?.speaking?.enabled == true

        val iconView = itemBinding.thumbnail
        // Ordinals 0 and 5 share the watch video icon, and any ordinal above 7 throws.
        val iconRes: Int = when (sectionMode.ordinal) {
            0, 5 -> R.drawable.ic_section_watch_video
            1 -> R.drawable.ic_section_listening
            2 -> R.drawable.ic_section_vocabulary
            3 -> R.drawable.ic_section_usage
            4 -> R.drawable.ic_section_speaking
            6 -> R.drawable.ic_section_review
            7 -> R.drawable.ic_section_feedback
            else -> throw NoWhenBranchMatchedException()
        }
        iconView.setImageResource(iconRes)
        // Ordinal 5 leaves the title empty.
        val sectionTitle: String? = when (sectionMode.ordinal) {
            0 -> this.getString(R.string.course_section_watch_video)
            1 -> this.getString(R.string.course_section_listening)
            2 -> this.getString(R.string.course_section_vocabulary)
            3 -> this.getString(R.string.course_section_usage)
            4 -> this.getString(R.string.course_section_speaking)
            5 -> null
            6 -> this.getString(R.string.course_section_review)
            7 -> this.getString(R.string.course_section_feedback)
            else -> throw NoWhenBranchMatchedException()
        }

        itemBinding.titleText.text = sectionTitle
        val tvPercent = itemBinding.durationText
        // The percentage shows only for enabled rows with progress in [0, 1). For example, 0.37
        // becomes 37, passed both as the plural quantity and as the argument, with "%" appended.
        if (isEnabled && progress != null && progress >= 0.0f && progress < 1.0f) {
            val percent = (progress * 100).toInt()
            tvPercent.text = ContextUtils.getLocalizedResources().getQuantityString(
                R.plurals.course_progress_percent,
                percent,
                percent
            ) + "%"
        }

        // The review row of a trial course always shows this fixed text instead of a percentage.
        if (this.trialCourse && sectionMode == SectionMode.Review) {
            tvPercent.setText(2131886174)
        }

        // Only enabled rows with progress exactly 1.0 get the first color; every other row gets
        // the second.
        val background: ColorDrawable =
            if (isEnabled && progress != null && progress == 1.0f) ColorDrawable(-464903)
            else ColorDrawable(-2631721)

        itemBinding.rootView.background = background
        itemBinding.separator1.setVisible(
            isTrialUnlocked || isEnabled && progress != null && progress >= 0.0f && progress < 1.0f
        )
        // The lock text shows on disabled rows, except the review row of a trial course.
        itemBinding.iconText.setVisible(
            !isEnabled && (!this.trialCourse || sectionMode != SectionMode.Review)
        )
        tvPercent.setVisible(
            isEnabled && progress != null && progress >= 0.0f && progress < 1.0f ||
                this.trialCourse && sectionMode == SectionMode.Review
        )
        // Only the review row reaches here. The time is parsed as GMT in the form
        // yyyy-MM-dd'T'HH:mm:ss and shown in the device locale as yyyy/MM/dd. A null or malformed
        // time is printed to the log and leaves the date text unset, while the rating and the info
        // block still show.
        if (starCount != null) {
            try {
                DeviceInfo.getClassName(itemBinding)
                val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
                format.timeZone = TimeZone.getTimeZone("GMT")
                DeviceInfo.getClassName(itemBinding)
                Objects.toString(format.timeZone)
                val date = format.parse(completionTime)
                itemBinding.teacherText.text =
                    SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(date) + " " + ContextUtils.getLocalizedResources().getString(R.string.course_outline_completed)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            itemBinding.ratingBar.rating = starCount.toFloat()
            itemBinding.infoLayout.setVisible(true)
        }

        val ivFlag = itemBinding.badgeImage
        // The flag image shows and loads only when isPassed is true; null counts as not passed.
        ivFlag.setVisible(isPassed != null && isPassed)
        itemBinding.separator2.setVisible(sectionMode != SectionMode.Review)
        val clSection: View = itemBinding.contentLayout
        // The tap uses the values captured when the row was built, so a row reflects the outline
        // it came from until the next rebuild.
        clSection.throttleClicks(action = { openSection(isTrialUnlocked, sectionMode, isEnabled) })
        clSection.isEnabled = isTrialUnlocked || isEnabled
        val vMask: View = itemBinding.separator3
        // The mask covers rows that are neither enabled nor trial-unlocked; otherwise it is made
        // invisible.
        if (!isTrialUnlocked && !isEnabled) {
            vMask.setVisible(true)
        } else {
            vMask.makeInvisible()
        }
        if (isPassed != null && isPassed) {
            this.lazyPresenter.loadResource(R.mipmap.icon_flag_passed, ivFlag)
        }
        return itemBinding.rootView
    }

    /**
     * Builds the tutor URL by formatting the template from constant with the course id, "ja" for
     * Japanese users or "zh-hant" otherwise, and the access token. Throws if CoreKit has not been
     * initialised.
     */
    fun requestAudioPermissionAndOpenTutor() {
        if (this.courseStatus == "onGoing" || this.courseStatus == "new") {
            this.ongoingOrNewCourse = true
        }

        val language: String = if (this.userInfo.isJapanese()) "ja" else "zh-hant"
        val title: String = getString(R.string.course_outline_ask_teacher_title)
        val coreKit = CoreKit.instance
            ?: throw RuntimeException("initialize Acme Core Kit before use it.")
        val token = coreKit.authManager.getAccessToken()
        val constant = this.constant
        val courseIdText = this.courseId.toString()
        val context = constant.context
        val url: String = String.format(
            constant.vf1b2fba40311f861(context) + constant.v59a54dfc514813e4(context),
            courseIdText,
            language,
            token
        )

        val intent = Intent(this, AiTutorWebActivity::class.java)
        intent.putExtra("intent_title", title)
        intent.putExtra("intent_url", url)
        intent.putExtra("intent_screen_name", "HeroAiTutorWeb")
        intent.putExtra("intent_change_title_by_web", false)
        intent.putExtra("intent_enable_close_button", true)
        // CLEAR_TOP with SINGLE_TOP reuses an existing tutor activity on top of the stack instead
        // of stacking a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // When the tutor closes, aiTutorLauncher reloads the outline.
        this.aiTutorLauncher.launch(intent)
    }

    /**
     * Restarts three loaders, cancelling each one first so that only the newest request runs: the
     * outline with the current mode and force value, the ReportCourseEndTask, and after 600 ms the
     * review block with argument 2.
     */
    fun loadCourseOutline(force: Boolean?) {
        val id = this.courseId
        val learningMode = this.isFullLearningMode
        val outlineLoader = this.viewModel.getUseCases().courseOutlineLoader
        outlineLoader.cancel()
        outlineLoader.startRequest(true, CourseOutlineAction(outlineLoader, id, learningMode, force))
        val userId = this.userInfo.userId
        val userCourseId = this.courseId
        val userCourseLoader = this.viewModel.getUseCases().userCourseLoader
        userCourseLoader.cancel()
        userCourseLoader.startRequest(true, ReportCourseEndTask(userCourseLoader, userCourseId))
        this.handler.postDelayed({
            val reviewCourseId = this.courseId
            val reviewLoader = this.viewModel.getUseCases().courseReviewLoader
            reviewLoader.cancel()
            reviewLoader.startRequest(true, LoadCourseReviewBlock(reviewLoader, reviewCourseId, 2))
        }, 600L)
    }

    /**
     * With RECORD_AUDIO already granted, the tutor opens directly. Otherwise requestEach emits one
     * result for the permission, and that result opens the tutor whether it was granted or denied.
     * The subscription is added to the activity's disposables.
     */
    fun openAiTutorWeb() {
        val permissionRequester = RxPermissions(this)
        if (permissionRequester.isGranted("android.permission.RECORD_AUDIO")) {
            this.requestAudioPermissionAndOpenTutor()
        } else {
            val disposable = permissionRequester.requestEach("android.permission.RECORD_AUDIO").subscribe(
                { this.requestAudioPermissionAndOpenTutor() },
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION
            )
            this.addDisposable(disposable)
        }
    }

    /** The course end dialog with the lesson's results. */
    private fun showCourseEnd(data: CourseEndOutlineData.Data, outline: CourseOutlineData.Data) {
        val dialog = this.courseEndDialog
        val id = this.courseId
        // The data is set before showDialog so the dialog has its content when it opens.
        dialog.courseEndData = data
        dialog.courseOutlineData = outline
        dialog.courseId = id
        dialog.showDialog()
    }

    /** Switches the course between the full and the compact learning mode. */
    fun switchLearningMode() {
        // Sends 2 when the current mode is full and 1 otherwise, so a null mode requests 1; the
        // result arrives through errorState.
        this.viewModel.switchLearningMode(this.courseId, if (this.isFullLearningMode == true) 2 else 1)
    }

    /** A section row's tap: an open section starts there, a locked one offers the purchase. */
    private fun openSection(isTrialUnlocked: Boolean, sectionMode: SectionMode, isEnabled: Boolean) {
        // Does nothing until an outline has loaded; a locked row that still receives a tap shows
        // the purchase dialog.
        val data = this.courseData ?: return
        if (isTrialUnlocked || isEnabled) {
            this.navigator.openCourseVideo(this, data, sectionMode, data.finishNumber > 0, this.trialCourse, learningMode = this.isFullLearningMode)
        } else {
            this.expirationDialog.showDialog()
        }
    }

    companion object {
        @JvmStatic
        fun isInProgress(progress: Float): Boolean {
            return progress >= 0.0f && progress < 1.0f
        }
    }
}
