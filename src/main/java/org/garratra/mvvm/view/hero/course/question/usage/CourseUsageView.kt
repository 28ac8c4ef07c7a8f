/*
 * Shows one entry of a course usage-and-grammar list, choosing among six child views according to
 * which field of the current entry is set. The shared ExerciseViewModel holds the state:
 * firstLiveData is the zero-based index of the current entry, and secondLiveData is the total
 * handed to the child views. onClick has to run first because it fetches that view model.
 * onLongClick forwards each child view's callbacks to this view's own, and onSwipe observes the
 * index. When a child asks for the next question, the index is incremented, the observer fires
 * again and the next entry is bound.
 */
package org.garratra.mvvm.view.hero.course.question.usage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import org.garratra.midalia.R
import org.garratra.mvvm.model.data.hero.video.QuestionData
import org.garratra.midalia.databinding.ViewCourseUsageBinding
import org.garratra.midalia.databinding.ViewCourseUsageGrammarReminderInUseExampleBinding
import section.SectionMode
import app.ui2.ContextUtils
import app.ui2.DeviceInfo
import app.ui2.findHost
import app.ui2.setVisible
import video.view.BaseVideoView
import hero.viewmodel.ExerciseViewModel

/**
 * The override names do not match their bodies, so go by the code. onClick fetches the view model,
 * onLongClick wires the child callbacks, onSwipe observes and renders entries, and onEnd sets the
 * screen labels.
 */
class CourseUsageView(context: Context, attrs: AttributeSet) : BaseVideoView<ViewCourseUsageBinding>(context, attrs) {

    /**
     * Entries are indexed by firstLiveData. While this is null, the observer in onSwipe does
     * nothing, and the views keep whatever they last showed.
     */
    var usageAndGrammarList: ArrayList<QuestionData.Data.UsageAndGrammar>? = null
    /**
     * Assigned only in onClick. Reading it earlier, in onSwipe or from any next-question callback,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ExerciseViewModel

    companion object {
        /**
         * Moves to the next entry by writing index + 1 back into the LiveData, which re-runs the
         * observer registered in onSwipe. For example, an index of 2 becomes 3. A null index
         * throws here.
         */
        private fun goToNextQuestion(view: CourseUsageView) {
            view.viewModel.firstLiveData.value = (view.viewModel.firstLiveData.value!! + 1)
        }
    }

    /**
     * Must run before onSwipe and before any child requests the next question, because both
     * dereference viewModel.
     */
    override fun onClick() {
        // Only this view's own flag is turned off here. The reminder child turns its own flag on
        // when it is bound in onSwipe.
        enableAliveTimer = false

        val viewModelFactory = this.viewModelFactory
        // Throws if no host is found. The host is both the ViewModelStoreOwner here and the
        // LifecycleOwner used in onSwipe.
        val viewModelStoreOwner = findHost()
        val viewModelProvider =
            ViewModelProvider(viewModelStoreOwner!!, viewModelFactory)
        // ViewModelProvider returns the instance already stored for this owner if one exists. Any
        // other code that uses the same host therefore shares the same index and total LiveData.
        viewModel = viewModelProvider[ExerciseViewModel::class.java]
    }

    /**
     * No lifecycle observer is supplied, and the view fills its parent in both directions.
     */
    override fun getLifeCycleObserver(): LifecycleObserver? = null
    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onPlayerReady() {}

    /**
     * Each child callback is a lambda that reads this view's listener at the moment it fires, so
     * listeners the host sets after this wiring are still reached. The children are wired
     * unevenly. choiceView and grammarDictationView get nine callbacks, inPracticeView gets eight,
     * grammarPracticeView and grammarInUseView get six, and grammarReminderInUseView gets seven.
     * The reminder view includes the update-title and next-section callbacks.
     */
    override fun onLongClick() {
        viewBinding.choiceView.onRequirePlayListener = {
            onRequirePlayListener?.invoke()
        }
        viewBinding.choiceView.onRequirePauseListener = {
            onRequirePauseListener?.invoke()
        }
        viewBinding.choiceView.onRequireRangeListener = { sectionMode: SectionMode, start: Float, end: Float ->
            onRequireRangeListener?.invoke(sectionMode, start, end)
        }
        viewBinding.choiceView.onRequireShowYoutubeViewListener = { pause: Boolean, show: Boolean ->
            onRequireShowYoutubeViewListener?.invoke(pause, show)
        }
        viewBinding.choiceView.onRequireAnswerCorrectListener = { count: Int, skeletonId: Int? ->
            onRequireAnswerCorrectListener?.invoke(count, skeletonId)
        }
        viewBinding.choiceView.onRequireShowTipViewListener = { skeletonId: String ->
            onRequireShowTipViewListener?.invoke(skeletonId)
        }
        // Next requests from the children are not forwarded to the host. They advance the shared
        // index instead, which triggers a re-render through onSwipe.
        viewBinding.choiceView.onRequireNextListener = {
            goToNextQuestion(this)
        }
        viewBinding.choiceView.onRequireResetYoutubeIdListener = { id: String? ->
            onRequireResetYoutubeIdListener?.invoke(id)
        }
        viewBinding.choiceView.onRequireQuestionInfoListener = { skeletonId: String?, questionId: Int, courseId: Boolean ->
            onRequireQuestionInfoListener?.invoke(skeletonId, questionId, courseId)
        }

        viewBinding.inPracticeView.onRequirePlayListener = {
            onRequirePlayListener?.invoke()
        }
        viewBinding.inPracticeView.onRequirePauseListener = {
            onRequirePauseListener?.invoke()
        }
        viewBinding.inPracticeView.onRequireRangeListener = { sectionMode: SectionMode, start: Float, end: Float ->
            onRequireRangeListener?.invoke(sectionMode, start, end)
        }
        viewBinding.inPracticeView.onRequireShowYoutubeViewListener = { pause: Boolean, show: Boolean ->
            onRequireShowYoutubeViewListener?.invoke(pause, show)
        }
        viewBinding.inPracticeView.onRequireAnswerCorrectListener = { count: Int, skeletonId: Int? ->
            onRequireAnswerCorrectListener?.invoke(count, skeletonId)
        }
        viewBinding.inPracticeView.onRequireShowTipViewListener = { skeletonId: String ->
            onRequireShowTipViewListener?.invoke(skeletonId)
        }
        viewBinding.inPracticeView.onRequireNextListener = {
            goToNextQuestion(this)
        }
        viewBinding.inPracticeView.onRequireQuestionInfoListener = { skeletonId: String?, questionId: Int, courseId: Boolean ->
            onRequireQuestionInfoListener?.invoke(skeletonId, questionId, courseId)
        }

        viewBinding.grammarDictationView.onRequirePlayListener = {
            onRequirePlayListener?.invoke()
        }
        viewBinding.grammarDictationView.onRequirePauseListener = {
            onRequirePauseListener?.invoke()
        }
        viewBinding.grammarDictationView.onRequireRangeListener = { sectionMode: SectionMode, start: Float, end: Float ->
            onRequireRangeListener?.invoke(sectionMode, start, end)
        }
        viewBinding.grammarDictationView.onRequireShowYoutubeViewListener = { pause: Boolean, show: Boolean ->
            onRequireShowYoutubeViewListener?.invoke(pause, show)
        }
        viewBinding.grammarDictationView.onRequireAnswerCorrectListener = { count: Int, skeletonId: Int? ->
            onRequireAnswerCorrectListener?.invoke(count, skeletonId)
        }
        viewBinding.grammarDictationView.onRequireShowTipViewListener = { skeletonId: String ->
            onRequireShowTipViewListener?.invoke(skeletonId)
        }
        viewBinding.grammarDictationView.onRequireNextListener = {
            goToNextQuestion(this)
        }
        viewBinding.grammarDictationView.onRequireResetYoutubeIdListener = { id: String? ->
            onRequireResetYoutubeIdListener?.invoke(id)
        }
        viewBinding.grammarDictationView.onRequireQuestionInfoListener = { skeletonId: String?, questionId: Int, courseId: Boolean ->
            onRequireQuestionInfoListener?.invoke(skeletonId, questionId, courseId)
        }

        viewBinding.grammarPracticeView.onRequirePauseListener = {
            onRequirePauseListener?.invoke()
        }
        viewBinding.grammarPracticeView.onRequireShowYoutubeViewListener = { pause: Boolean, show: Boolean ->
            onRequireShowYoutubeViewListener?.invoke(pause, show)
        }
        viewBinding.grammarPracticeView.onRequireAnswerCorrectListener = { count: Int, skeletonId: Int? ->
            onRequireAnswerCorrectListener?.invoke(count, skeletonId)
        }
        viewBinding.grammarPracticeView.onRequireShowTipViewListener = { skeletonId: String ->
            onRequireShowTipViewListener?.invoke(skeletonId)
        }
        viewBinding.grammarPracticeView.onRequireNextListener = {
            goToNextQuestion(this)
        }
        viewBinding.grammarPracticeView.onRequireQuestionInfoListener = { skeletonId: String?, questionId: Int, courseId: Boolean ->
            onRequireQuestionInfoListener?.invoke(skeletonId, questionId, courseId)
        }

        viewBinding.grammarInUseView.onRequirePauseListener = {
            onRequirePauseListener?.invoke()
        }
        viewBinding.grammarInUseView.onRequireShowYoutubeViewListener = { pause: Boolean, show: Boolean ->
            onRequireShowYoutubeViewListener?.invoke(pause, show)
        }
        viewBinding.grammarInUseView.onRequireAnswerCorrectListener = { count: Int, skeletonId: Int? ->
            onRequireAnswerCorrectListener?.invoke(count, skeletonId)
        }
        viewBinding.grammarInUseView.onRequireShowTipViewListener = { skeletonId: String ->
            onRequireShowTipViewListener?.invoke(skeletonId)
        }
        viewBinding.grammarInUseView.onRequireNextListener = {
            goToNextQuestion(this)
        }
        viewBinding.grammarInUseView.onRequireQuestionInfoListener = { skeletonId: String?, questionId: Int, courseId: Boolean ->
            onRequireQuestionInfoListener?.invoke(skeletonId, questionId, courseId)
        }

        viewBinding.grammarReminderInUseView.onRequireShowYoutubeViewListener = { pause: Boolean, show: Boolean ->
            onRequireShowYoutubeViewListener?.invoke(pause, show)
        }
        viewBinding.grammarReminderInUseView.onRequireShowTipViewListener = { skeletonId: String ->
            onRequireShowTipViewListener?.invoke(skeletonId)
        }
        // Only the reminder child forwards title updates. onSwipe relies on this wiring when it
        // later calls the reminder's title listener directly.
        viewBinding.grammarReminderInUseView.onRequireUpdateTitleListener = { pause: Boolean, count: Int, skeletonId: Int ->
            onRequireUpdateTitleListener?.invoke(pause, count, skeletonId)
        }
        viewBinding.grammarReminderInUseView.onRequireNextListener = {
            goToNextQuestion(this)
        }
        // Only the reminder child can ask the host to move from one SectionMode to another.
        viewBinding.grammarReminderInUseView.onRequireNextSectionListener = { currentSection: SectionMode, nextSection: SectionMode ->
            onRequireNextSectionListener?.invoke(currentSection, nextSection)
        }
        viewBinding.grammarReminderInUseView.onRequireAnswerCorrectListener = { count: Int, skeletonId: Int? ->
            onRequireAnswerCorrectListener?.invoke(count, skeletonId)
        }
        viewBinding.grammarReminderInUseView.onRequireQuestionInfoListener = { skeletonId: String?, questionId: Int, courseId: Boolean ->
            onRequireQuestionInfoListener?.invoke(skeletonId, questionId, courseId)
        }
    }

    /**
     * LiveData delivers the latest value to a new observer once the host is active, so the current
     * entry is rendered immediately and again on each index change. Each call to this method
     * registers one more observer.
     */
    override fun onSwipe() {
        viewModel.firstLiveData.observe(findHost()!!) { current ->
            usageAndGrammarList?.let {
                // Indexes past the end are ignored. With three entries, index 2 shows the third
                // entry and index 3 leaves the screen unchanged. A null index throws.
                if (it.size > current!!) {
                    val usageInUse = it[current]
                    DeviceInfo.getClassName(this)
                    usageInUse.toString()

                    // Visibility is set independently for each field, but the chain below binds
                    // only the first non-null field. The order is usage, usageInPractice,
                    // grammarDictation, grammarPractice, grammarInUse, grammarReminderInUse.
                    viewBinding.choiceView.setVisible(usageInUse.usage != null)
                    viewBinding.inPracticeView.setVisible(usageInUse.usageInPractice != null)
                    viewBinding.grammarDictationView.setVisible(usageInUse.grammarDictation != null)
                    viewBinding.grammarPracticeView.setVisible(usageInUse.grammarPractice != null)
                    viewBinding.grammarInUseView.setVisible(usageInUse.grammarInUse != null)
                    viewBinding.grammarReminderInUseView.setVisible(usageInUse.grammarReminderInUse != null)

                    // Reports a one-based position and the list size minus one. With five entries
                    // at index 0, the host receives (true, 1, 4).
                    onRequireUpdateTitleListener?.let { callback ->
                        callback(true, viewModel.firstLiveData.value!! + 1, usageAndGrammarList!!.size - 1)
                    }

                    // Every child receives a one-based position, index + 1, and the total from
                    // secondLiveData. A null total throws.
                    if (usageInUse.usage != null) {
                        viewBinding.choiceView.bindQuestion(
                            usageInUse.usage, viewModel.firstLiveData.value!! + 1,
                            viewModel.secondLiveData.value!!
                        )
                    } else if (usageInUse.usageInPractice != null) {
                        viewBinding.inPracticeView.bindQuestion(
                            usageInUse.usageInPractice,
                            viewModel.firstLiveData.value!! + 1, viewModel.secondLiveData.value!!
                        )
                    } else if (usageInUse.grammarDictation != null) {
                        viewBinding.grammarDictationView.bindData(
                            usageInUse.grammarDictation,
                            viewModel.firstLiveData.value!! + 1, viewModel.secondLiveData.value!!
                        )
                    } else if (usageInUse.grammarPractice != null) {
                        viewBinding.grammarPracticeView.bindQuestion(
                            usageInUse.grammarPractice,
                            viewModel.firstLiveData.value!! + 1, viewModel.secondLiveData.value!!
                        )
                    } else if (usageInUse.grammarInUse != null) {
                        viewBinding.grammarInUseView.loadQuestion(
                            usageInUse.grammarInUse,
                            viewModel.firstLiveData.value!! + 1, viewModel.secondLiveData.value!!
                        )
                    } else if (usageInUse.grammarReminderInUse != null) {
                        // The reminder child is filled in field by field here instead of through a
                        // single bind method.
                        val reminderView = viewBinding.grammarReminderInUseView
                        val data = usageInUse.grammarReminderInUse
                        val position = viewModel.firstLiveData.value!! + 1
                        val totalSize = viewModel.secondLiveData.value!!
                        // The state fields are set before the labels below, because the button
                        // text compares currentQuestionPosition with totalQuestionSize.
                        reminderView.grammarReminderInUse = data
                        reminderView.skeletonId = data.skeletonId
                        reminderView.totalQuestionSize = totalSize
                        reminderView.currentQuestionPosition = position
                        reminderView.enableAliveTimer = true
                        // This goes through the forwarding wired in onLongClick, so the host
                        // receives (false, 1, 1) after the title call above.
                        reminderView.onRequireUpdateTitleListener?.invoke(false, 1, 1)
                        reminderView.onRequireShowTipViewListener?.invoke("")
                        reminderView.onRequireShowYoutubeViewListener?.invoke(false, false)
                        // Before the new reminder is shown, the host is asked to hide its video
                        // view and pause, and the learning time is reset to zero.
                        reminderView.onRequirePauseListener?.invoke()
                        reminderView.learningTimerCenter.learningTime = 0
                        if (reminderView.grammarReminderInUse != null) {
                            // Clearing the container first keeps rows from an earlier reminder
                            // from piling up when the observer re-runs.
                            reminderView.viewBinding.linearContainer.removeAllViews()
                            reminderView.grammarReminderInUse!!.example.forEachIndexed { index, example ->
                                val container = reminderView.viewBinding.linearContainer
                                val exampleBinding = ViewCourseUsageGrammarReminderInUseExampleBinding.inflate(
                                    LayoutInflater.from(reminderView.context)
                                )
                                // Examples are labelled A, B and C; any further ones get no label
                                val prefix = when (index) {
                                    0 -> "A. "
                                    1 -> "B. "
                                    2 -> "C. "
                                    else -> ""
                                }
                                // The prefix already ends in a space and another space is added.
                                // Index 0 with "Hello" gives "A.  Hello", and index 3 gives "
                                // Hello".
                                exampleBinding.textLabel1.text = prefix + " " + example.originalText
                                exampleBinding.textLabel2.text = example.translatedText
                                // Rows are added in list order, so the labels follow the example
                                // order.
                                container.addView(exampleBinding.root)
                            }
                            reminderView.viewBinding.textLabel1.text = reminderView.grammarReminderInUse!!.title.originalText
                            reminderView.viewBinding.textLabel2.text = reminderView.grammarReminderInUse!!.title.translatedText
                            val translatedContent = reminderView.grammarReminderInUse!!.content.translatedText
                            // The translated content is used when it is non-null and non-empty.
                            // Otherwise the original text is shown.
                            reminderView.viewBinding.textLabel3.text = if (!translatedContent.isNullOrEmpty()) {
                                reminderView.grammarReminderInUse!!.content.translatedText
                            } else {
                                reminderView.grammarReminderInUse!!.content.originalText
                            }
                            // With a total of 10, position 10 shows the finish string, and any
                            // other position shows the next-step string.
                            reminderView.viewBinding.actionButton.text = ContextUtils.getContext()
                                .getString(if (reminderView.currentQuestionPosition == reminderView.totalQuestionSize) R.string.course_finish_step else R.string.course_next_step)
                        }
                        // Called last, after all the fields and labels above are set.
                        reminderView.notifyQuestionInfo()
                    }
                }
            }
        }
    }

    /**
     * Adds nothing to the base setup.
     */
    override fun setupView(view: View) {
        super.setupView(view)
    }

    override fun onScroll() {}

    /**
     * Labels this screen as the course page within the Usage section.
     */
    override fun onEnd() {
        screenName = "page_course"
        sectionMode = SectionMode.Usage
    }
}
