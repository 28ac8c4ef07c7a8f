/*
 * Shows a full-screen course-completion dialog with the score, experience and summary lines, and
 * collects two optional 0/1 ratings plus two free-text answers. The host must set courseEndData,
 * courseOutlineData and courseId before showCourseEnd runs. showCourseEnd greys all rating
 * options, hides both follow-up sections and fills in the results. Rating taps store a value,
 * recolour the row and reveal that row's follow-up section. The action button logs an analytics
 * event and starts a feedback request on the repository's feedbackSource. observeViewModel reacts
 * to feedbackLiveState and either routes to the level test, dismisses the dialog or shows the
 * error.
 */
package app.courseend.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.result.Result
import app.base.DialogSize
import app.course.api.CourseFeedbackAction
import app.mediator.CoreKit
import app.settings.UserInfo
import app.base.BaseActivity
import app.ui2.observeKeyboard
import app.ui2.throttleClicksDefault
import app.ui2.setVisible
import app.viewmodel.AppViewModelFactory
import androidx.activity.result.contract.ActivityResultContracts
import org.json.JSONObject
import org.garratra.constant.Constant
import org.garratra.mvvm.model.data.hero.course.CourseEndOutlineData
import org.garratra.mvvm.model.data.hero.course.CourseFeedbackData
import org.garratra.mvvm.model.data.hero.course.CourseOutlineData
import org.garratra.mvvm.view.EnglishLevelTestAndPlanSetUpWebActivity
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogCourseEndBinding
import org.garratra.midalia.databinding.ViewCourseCompleteSummaryBinding
import ui.base.BaseFragment
import viewmodel4.RepositoryViewModel

class CourseEndDialog: BaseFragment<DialogCourseEndBinding>() {

    /**
     * Must be set before showCourseEnd. If it is null there, the dialog dismisses itself. The
     * action button reads it with !!.
     */
    var courseEndData: CourseEndOutlineData.Data? = null
    /**
     * Its title and accent are read with !! when the action button is clicked, so it must be
     * non-null by then. Its categories may be null.
     */
    var courseOutlineData: CourseOutlineData.Data? = null

    // API 需要存的
    private lateinit var viewModel: RepositoryViewModel
    /**
     * Set to 1 or 0 once the user picks an option in the video-content row, and null while
     * untouched. A null value is left out of the logged event and passed as null to the feedback
     * action.
     */
    private var videoContentRating: Int? = null
    private var courseQuestionRating: Int? = null
    /**
     * Stays -1 until the host assigns it. Used in both the logged event and the feedback request.
     */
    var courseId = -1

    /**
     * The result is ignored. This launcher only starts the level-test screen.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Colours the chosen option in the question row purple and the other grey. true highlights
     * iconTextView2/textView3, and false highlights iconTextView1/textView2.
     */
    private fun setCourseQuestionColors(isUp: Boolean) {
        if (isUp) {
            binding.iconTextView2.setTextColor(Color.parseColor("#7e3aaf"))
            binding.textView3.setTextColor(Color.parseColor("#7e3aaf"))
            binding.iconTextView1.setTextColor(Color.parseColor("#757575"))
            binding.textView2.setTextColor(Color.parseColor("#757575"))
        } else {
            binding.iconTextView2.setTextColor(Color.parseColor("#757575"))
            binding.textView3.setTextColor(Color.parseColor("#757575"))
            binding.iconTextView1.setTextColor(Color.parseColor("#7e3aaf"))
            binding.textView2.setTextColor(Color.parseColor("#7e3aaf"))
        }
    }

    /**
     * Same colour swap for the video-content row, where true highlights iconTextView4/textView6.
     */
    private fun setVideoContentColors(isUp: Boolean) {
        if (isUp) {
            binding.iconTextView4.setTextColor(Color.parseColor("#7e3aaf"))
            binding.textView6.setTextColor(Color.parseColor("#7e3aaf"))
            binding.iconTextView3.setTextColor(Color.parseColor("#757575"))
            binding.textView5.setTextColor(Color.parseColor("#757575"))
        } else {
            binding.iconTextView4.setTextColor(Color.parseColor("#757575"))
            binding.textView6.setTextColor(Color.parseColor("#757575"))
            binding.iconTextView3.setTextColor(Color.parseColor("#7e3aaf"))
            binding.textView5.setTextColor(Color.parseColor("#7e3aaf"))
        }
    }

    override fun initViewModel() {
        // Uses the activity's store, so this view model is shared with anything else in that
        // activity using the same store and factory. The !! throws if the fragment is not
        // attached.
        val owner = activity!!
        viewModel = ViewModelProvider(
            owner.viewModelStore,
            getViewModelFactory() as AppViewModelFactory,
            owner.defaultViewModelCreationExtras
        )[RepositoryViewModel::class.java]
    }

    override fun setupListeners() {
        // The four handlers pair up. linearLayout7/linearLayout3 rate video content 1/0, and
        // linearLayout4/linearLayout6 rate course questions 1/0. Each reveals its row's follow-up
        // section (linearLayout2 or linearLayout5), which showCourseEnd starts hidden.
        binding.linearLayout7.throttleClicksDefault {
            videoContentRating = 1
            setVideoContentColors(true)
            binding.linearLayout2.setVisible(true)
        }
        binding.linearLayout3.throttleClicksDefault {
            videoContentRating = 0
            setVideoContentColors(false)
            binding.linearLayout2.setVisible(true)
        }
        binding.linearLayout4.throttleClicksDefault {
            courseQuestionRating = 1
            setCourseQuestionColors(true)
            binding.linearLayout5.setVisible(true)
        }
        binding.linearLayout6.throttleClicksDefault {
            courseQuestionRating = 0
            setCourseQuestionColors(false)
            binding.linearLayout5.setVisible(true)
        }
        binding.actionButton.throttleClicksDefault {
            fcKit.logger.logAmplitudeEvent("click_end_course_outline", JSONObject().apply {
                put("page_name", "page_course")
                put("course_id", courseId)
                put("course_name", courseOutlineData!!.title)
                // Each category is followed by a space, so ["A","B"] becomes "A B ". The value is
                // an empty string when the outline or its categories are null.
                put("course_category", courseOutlineData?.categories?.fold("") { s, s2 -> "$s$s2 " } ?: "")
                put("course_accent", courseOutlineData!!.accent)
                put("correct_rate", courseEndData!!.correctRate)
                videoContentRating?.let {
                    put("video_content_rating", it)
                }
                courseQuestionRating?.let {
                    put("course_question_rating", it)
                }

            })
            val feedbackSource = viewModel.repository.feedbackSource
            // Cancels any earlier request on the same source before starting the new one.
            feedbackSource.cancel()
            // The rating and text arguments are interleaved: the video rating is followed by
            // secondEditText, and the question rating by firstEditText.
            feedbackSource.startRequest(
                true,
                CourseFeedbackAction(
                    feedbackSource,
                    courseId,
                    videoContentRating,
                    binding.secondEditText.text.toString(),
                    courseQuestionRating,
                    binding.firstEditText.text.toString()
                )
            )
        }
        (activity as? BaseActivity<*>)?.observeKeyboard {
            // Only runs when the host is a BaseActivity. It shows or hides view1 and view2 with
            // the boolean the keyboard observer reports.
            binding.view1.setVisible(it)
            binding.view2.setVisible(it)
        }
    }

    override fun observeViewModel() {
        // Bound to this dialog's own lifecycle, so it is removed once the dialog is destroyed.
        viewModel.feedbackLiveState.observe(this) {
            // Loading shows the progress view. Success may close the dialog. An error brings the
            // content back.
            when(it) {
                is Result.LoadingState<*> -> binding.networkContentView.showProgress()
                is Result.Success<*> -> {
                    val data = (it.data as CourseFeedbackData)
                    // A missing flag counts as not done. Such users are sent to the web level test
                    // and the dialog closes, whatever the feedback response says.
                    if (!qcKit.preferences.getBoolean(UserInfo.levelTestDoneKey, false)) {
                        val coreKit = CoreKit.instance
                            ?: throw RuntimeException("initialize MidaLia Core Kit before use it.")
                        val constant = coreKit.constant as Constant
                        val context = constant.context
                        // The URL argument is the concatenation of two strings taken from the core
                        // kit's Constant for its context.
                        launcher.launch(
                            EnglishLevelTestAndPlanSetUpWebActivity.createIntent(
                                activity!!,
                                screenName!!,
                                constant.va2fdf235fb5c977a(context) + constant.vd87a5b75bca19131(context)
                            )
                        )
                        dismissDialog()
                    } else {
                        // With the level test done, the dialog closes only when the response
                        // carries data whose success is true.
                        data.data?.let {
                            if (it.success)
                                dismissDialog()
                        }
                    }
                }
                is Result.ErrorState<*> -> {
                    // Brings the form back so the user can edit their answers and submit again.
                    binding.networkContentView.showContent()
                    snackbarHelper.showSnackbar(binding.rootView, it.message)
                }
            }
        }
    }

    override fun loadImages() {
        with(imageLoader) {
            loadImage(R.drawable.img_championship, binding.imageView1)
            loadImage(R.drawable.img_ribbon, binding.imageView2)
        }
    }

    override fun initScreenName() {
        screenName = "dialog_course_completed"
    }

    override fun showCourseEnd() {
        // A missing courseEndData closes the dialog without logging the show event.
        if (courseEndData == null) dismissDialog()
        else {
            fcKit.logWithDefaults(pageName, screenName, "show")
            showCourseEnd(courseEndData!!)
        }
    }

    private fun showCourseEnd(data: CourseEndOutlineData.Data) {
        with (binding) {
            // Greys every rating option so none looks chosen. The stored rating fields are not
            // reset here.
            iconTextView4.setTextColor(Color.parseColor("#757575"))
            textView6.setTextColor(Color.parseColor("#757575"))
            iconTextView3.setTextColor(Color.parseColor("#757575"))
            textView5.setTextColor(Color.parseColor("#757575"))
            iconTextView2.setTextColor(Color.parseColor("#757575"))
            textView3.setTextColor(Color.parseColor("#757575"))
            iconTextView1.setTextColor(Color.parseColor("#757575"))
            textView2.setTextColor(Color.parseColor("#757575"))
            binding.linearLayout2.setVisible(false)
            binding.linearLayout5.setVisible(false)
            // correctRate is scaled by 100 and rounded, e.g. 0.856 becomes 85.6 and is shown as
            // "86".
            textView1.text = Math.round(data.correctRate * 100).toString()
            textView4.text = data.exp.toString()
            // Adds one inflated row per summary string, in list order.
            data.summary.forEach { summary ->
                linearLayout1.addView(ViewCourseCompleteSummaryBinding.inflate(LayoutInflater.from(requireContext())).apply {
                    textView.text = summary
                }.root)
            }
        }
        // Scrolls back to the top after the content is filled in.
        binding.scrollView.fullScroll(View.FOCUS_UP)
    }

    /**
     * Together with isFullScreen, makes the dialog fill the whole screen.
     */
    override val dialogSize: DialogSize get() = DialogSize.MatchParent

    override val isFullScreen: Boolean get() = true


    /**
     * No extra work is done on dismiss.
     */
    override fun onDismiss() {

    }
}
