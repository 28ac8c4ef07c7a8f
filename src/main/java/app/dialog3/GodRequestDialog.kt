/*
 * Shows a full-screen dialog that loads question data for courseId through ContentViewModel's
 * review request and lists one clickable row per question section. The caller must set courseId
 * before loadData runs, because loadData reads it and it stays -1 until then. On a success state,
 * observeData rebuilds the content layout from rows made by createItemView. Each row gets a
 * localized title for its mode, a one-based number where it has an index, and a
 * SectionClickListener. Loading and error states switch the networkContent view.
 */
package app.dialog3

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import app.base.DialogSize
import app.ui2.ContextUtils
import app.ui2.throttleClicksDefault
import app.viewmodel.AppViewModelFactory
import app.viewmodel2.ContentViewModel
import app.captionlist.StringFormatter
import org.garratra.mvvm.model.data.hero.course.CourseOutlineData
import org.garratra.mvvm.model.data.hero.video.QuestionData
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogGodRequestBinding
import org.garratra.midalia.databinding.ViewCourseSectionQuestionBinding
import section.SectionMode
import app.result.Result
import app.seldatix.TextSaveLoader
import ui.base.BaseFragment

class GodRequestDialog : BaseFragment<DialogGodRequestBinding>() {

    lateinit var viewModel: ContentViewModel

    var isReady = false
    /**
     * Holds -1 until the caller sets it; loadData both shows this value in messageText and sends
     * it with the request.
     */
    var courseId = -1
    var courseOutline: CourseOutlineData.Data? = null
    var isLoaded = false
    var hasFinishedCourse = false
    var trialCourse = false

    override fun setupViewModel() {
        val appViewModelFactory = this.viewModelFactory as AppViewModelFactory
        // Scoped to the activity, so this dialog observes the same ContentViewModel state as other
        // fragments of that activity.
        viewModel = ViewModelProvider(requireActivity(), appViewModelFactory)[ContentViewModel::class.java]
    }

    override fun setupViews() {
    }

    override fun loadData() {
        binding.messageText.text = StringFormatter.formatLabel(courseId, "CourseID: ")
        // The id is read once here, so later changes to courseId take effect only on the next
        // loadData.
        val id = courseId
        val questionModel = viewModel.serviceHolder.value.reviewModel.value
        // The review request in flight is cancelled before a new TextSaveLoader for this id is
        // started.
        questionModel.cancel()
        questionModel.startRequest(true, TextSaveLoader(questionModel, id, true))
    }

    override fun setupListeners() {
        binding.tvBack.throttleClicksDefault { dismissDialog() }
    }

    override fun observeData() {
        // The dialog is the lifecycle owner, so updates stop once this dialog is destroyed.
        viewModel.state.observe(this) { result ->
            when (result) {
                is Result.LoadingState -> binding.networkContent.showLoading(null)
                is Result.Success -> {
                    val questionData = result.data.data
                    binding.networkContent.showContent()
                    // Row order is the watch-video row, one numbered row per listening,
                    // vocabulary, usage, speaking and review item, then the full-video row. Rows
                    // already in the layout are removed first.
                    binding.contentLayout.removeAllViews()
                    binding.contentLayout.addView(createItemView(SectionMode.WatchVideo, -1))
                    // With 2 listens, 1 usage item and 3 reviews, the layout gets 8 rows: watch
                    // video, listening 1 and 2, usage 1, review 1 to 3, then full video.
                    questionData.listens.forEachIndexed { index, data -> binding.contentLayout.addView(createItemView(SectionMode.Listening, index)) }
                    questionData.vocabularies.forEachIndexed { index, data -> binding.contentLayout.addView(createItemView(SectionMode.Vocabulary, index)) }
                    questionData.usageAndGrammars.forEachIndexed { index, data -> binding.contentLayout.addView(createItemView(SectionMode.Usage, index)) }
                    questionData.speakings.forEachIndexed { index, content -> binding.contentLayout.addView(createItemView(SectionMode.Speaking, index)) }
                    questionData.reviews.forEachIndexed { index, content -> binding.contentLayout.addView(createItemView(SectionMode.Review, index)) }
                    binding.contentLayout.addView(createItemView(SectionMode.FullVideo, -1))
                }

                is Result.ErrorState -> {
                    binding.networkContent.showError(result.message)
                }

                else -> {}
            }
        }
    }

    /**
     * Builds one detached row for a section mode; an index of -1 marks a row that covers the whole
     * section and gets no number.
     */
    fun createItemView(
        mode: SectionMode,
        index: Int
    ): LinearLayout {
        // Inflated without a parent, so observeData adds the row to contentLayout.
        val body = ViewCourseSectionQuestionBinding.inflate(LayoutInflater.from(requireContext()))
        // Titles come from ContextUtils.getLocalizedResources rather than the fragment's own
        // context resources.
        body.titleView.text = ContextUtils.getLocalizedResources().getString(
            when (mode) {
                SectionMode.WatchVideo -> R.string.student_review_req_mode_watch_video
                SectionMode.Listening -> R.string.student_review_req_mode_listening
                SectionMode.Vocabulary -> R.string.student_review_req_mode_vocab
                SectionMode.Usage -> R.string.student_review_req_mode_grammar
                SectionMode.Speaking -> R.string.student_review_req_mode_speaking
                SectionMode.Review -> R.string.student_review_req_mode_review
                SectionMode.FullVideo -> R.string.student_review_req_mode_full_video
                else -> -1
            }
        )
        // The zero-based index is shown one-based, so index 0 reads "1" and index 4 reads "5"; a
        // -1 row keeps the subtitle as inflated.
        if (index != -1) body.subtitleView.text = "${index + 1}"

        // The listener gets this dialog, the mode and the index, so a tap can tell which section
        // and which item was chosen.
        body.questionLayout.setOnClickListener(
            SectionClickListener(
                this,
                mode,
                index
            )
        )
        return body.root
    }

    override fun onDismiss() = Unit

    override val dialogSize: DialogSize get() = DialogSize.MatchParent

    override fun isCancelableOnTouchOutside(): Boolean = true

    override fun initScreenName() {
        dialogTag = "dialog_god_request"
    }
}
