/*
 * A review question that lays out vocabulary entries as a shuffled grid of original and translated
 * cards to be matched. loadQuestion stores the entries, updates the header and button label, fills
 * the adapter through getMatchingData and disables the action button. The adapter's callbacks then
 * speak the selected text, flash feedback for each checked pair and enable the button when
 * matching finishes. The button sends the answer. The ListViewModel's firstSource results drive
 * the loading dialog, analytics, the timer reset, the exp reward and the move to the next question
 * or the course end.
 */
package org.garratra.mvvm.view.hero.course.question.review

import app.adapter2.ReviewVocabularyMatchingAdapter
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import java.util.Collections
import java.util.Locale
import org.garratra.mvvm.model.data.hero.course.review.ReviewVocabularyMatchingData
import org.garratra.mvvm.model.data.hero.video.QuestionData
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewCourseReviewMatchingBinding
import section.SectionMode
import app.result.Result
import app.ui2.styleButton
import app.course.api.CourseSendAnswerRequest
import org.garratra.mvvm.model.data.hero.course.CourseSendAnswerResultData
import app.ui2.ContextUtils
import app.ui2.findHost
import app.ui2.makeInvisible
import app.ui2.setVisible
import app.ui2.throttleClicks
import app.ui2.useGridLayoutManager
import video.view.BaseVideoView
import hero.viewmodel.ListViewModel

class CourseReviewVocabularyMatchingView(
    context: Context,
    attrs: AttributeSet
) : BaseVideoView<ViewCourseReviewMatchingBinding>(context, attrs) {

    companion object{
        const val DEFAULT_VALUE = 0
        /**
         * Joins topic values with single spaces and no trailing space. For example, "look" and
         * "up" give "look up"; an empty list gives "".
         */
        fun joinTopics(list: ArrayList<QuestionData.Data.Review.VocabularyMatching.Topic>): String {
            var output = ""
            list.forEachIndexed { index, topic ->
                output += topic.value
                if (index < list.size - 1) {
                    output += " "
                }
            }
            return output
        }
    }

    /**
     * adapter and viewModel are created here, and the click, observer and recycler setup steps all
     * use them.
     */
    override fun setupViewModel() {

        // findHost()!! throws when the view has no host. ViewModelProvider returns the same
        // ListViewModel instance for the same host.
        val viewModelProvider = ViewModelProvider(findHost()!!, viewModelFactory)
        viewModel = viewModelProvider.get(ListViewModel::class.java)
        adapter  = ReviewVocabularyMatchingAdapter()
    }

    var vocabularyMatchings: ArrayList<QuestionData.Data.Review.VocabularyMatching>? = null
    private val handler = Handler()
    lateinit var viewModel: ListViewModel
    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    /**
     * The alive timer runs only between resume and pause; on destroy, the text player is also
     * released.
     */
    override fun getLifeCycleObserver(): LifecycleObserver = object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                stopAliveTimer()
                viewBinding.textPlayer.release()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                startAliveTimer()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                stopAliveTimer()
            }
        }
    var adapter: ReviewVocabularyMatchingAdapter? = null

    /**
     * Builds two cards per entry that share skeletonId and pos. The original card carries the
     * joined topics. The translated card carries translatedText, or the joined topics when that
     * text is null or empty.
     */
    private fun getMatchingData(): ArrayList<ReviewVocabularyMatchingData> {
        val newList = ArrayList<ReviewVocabularyMatchingData>()
        val originalTextList = ArrayList<ReviewVocabularyMatchingData>()
        val transferTextList = ArrayList<ReviewVocabularyMatchingData>()


        // Requires loadQuestion to have set vocabularyMatchings, otherwise this throws.
        for (vocabularyMatching in vocabularyMatchings!!) {
            val originalText =
                ReviewVocabularyMatchingData(
                    ReviewVocabularyMatchingData.ViewType.OriginalText,
                    vocabularyMatching.skeletonId,
                    joinTopics(vocabularyMatching.topic),
                    "",
                    pos = vocabularyMatching.pos
                )
            val transferText =
                ReviewVocabularyMatchingData(
                    ReviewVocabularyMatchingData.ViewType.TranslatedText,
                    vocabularyMatching.skeletonId,
                    "",
                    vocabularyMatching.translatedText.orEmpty()
                        .ifEmpty { joinTopics(vocabularyMatching.topic) },
                    pos = vocabularyMatching.pos
                )
            originalTextList.add(originalText)
            transferTextList.add(transferText)
        }
        // The two lists are shuffled independently, so cards at the same index rarely belong
        // together.
        Collections.shuffle(originalTextList)
        Collections.shuffle(transferTextList)
        // Interleave the shuffled lists: translated entry first, then an original one
        originalTextList.forEachIndexed { index, originalText ->
            newList.add(transferTextList[index])
            newList.add(originalText)
        }

        return newList
    }


    override fun setupClickListeners() {

        // Clicks are throttled to one per 2000 ms, and playback is paused before sending.
        viewBinding.actionButton.throttleClicks(
            2000,
            action = {
                onRequirePauseListener?.invoke()

                CourseSendAnswerRequest.sendAnswer(viewModel.listStateHolder.answerModel.value,
                    isReview,
                    courseId,
                    skeletonId,
                    learningTimerCenter.learningTime,
                    adapter!!.attemptCount / 2
                )
            })


        // Non-empty selected text is spoken with the US locale.
        adapter?.onTextSelected = { text ->
            if (text.isNullOrEmpty().not()) {
                viewBinding.textPlayer.run { setText(text!!, Locale.US); play() }
                handler.postDelayed({
                }, 500L)
            }
        }

        // The answer can be sent once every card has been matched.
        adapter?.onEnabledChanged = { finished -> viewBinding.actionButton.styleButton(finished) }

        // A true value shows frameLayout1, and a false one shows titleView. Both are hidden at 500
        // ms, and the grid returns at 800 ms, leaving a 300 ms gap where nothing shows.
        adapter?.onAnswerChecked = { value ->
            viewBinding.contentContainer.makeInvisible()
            viewBinding.frameLayout1.setVisible(value)
            viewBinding.titleView.setVisible(value.not())

            handler.postDelayed({
                viewBinding.frameLayout1.setVisible(false)
                viewBinding.titleView.setVisible(false)
            }, 500L)
            handler.postDelayed({
                viewBinding.contentContainer.setVisible(true)
            }, 800L)
        }

    }

    override fun setupObservers() {
        // Results are observed with the host as lifecycle owner, so updates stop when the host is
        // no longer active.
        viewModel.firstSource.observe(findHost()!!) {
            when (it) {
                is Result.Success<*> -> {
                    (it.value as CourseSendAnswerResultData).data.run {
                        loadingDialog?.dismiss()
                        analyticsCenter.clickCourseQuestion(
                            skeletonId,
                            sectionMode!!.key,
                            totalQuestionSize,
                            currentQuestionPosition,
                            learningTimerCenter.learningTime,
                            null
                        )
                        // Timing is reported to analytics before the reset, so each question
                        // reports only its own learning time.
                        resetLearningTimer()
                        learningTimerCenter.learningTime = DEFAULT_VALUE
                        // The correct-answer callback fires only when the returned exp is above
                        // zero.
                        if (reviewVocabularyMatching!!.exp > DEFAULT_VALUE) {
                            onRequireAnswerCorrectListener?.invoke(
                                reviewVocabularyMatching.exp,
                                null
                            )
                        }
                        // The same isReviewComplete check chooses the button label in
                        // loadQuestion.
                        if (isReviewComplete()) {
                            onRequireCourseEndListener?.invoke()

                        } else {
                            onRequireNextListener?.invoke()

                        }
                    }

                }
                is Result.ErrorState<*> -> {
                    loadingDialog?.dismiss()
                    toastCenter.showSnackbar(viewBinding.rootView, it.message)
                }
                is Result.LoadingState<*> -> {
                    loadingDialog?.show()
                }
                else -> {}
            }
        }
    }

    override fun setupRecyclerView() {
        // Three columns. With the interleaved order, each row starts translated, original,
        // translated, and the next row starts with an original.
        viewBinding.recyclerView.useGridLayoutManager(3)
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.setHasFixedSize(true)

    }


    override fun initScreen() {
        screenName = "page_course"
        sectionMode = SectionMode.Review
    }

    override fun setupView(view: View) {
        super.setupView(view)
    }

    /**
     * The learning timer starts only when a section id is known and the view is visible.
     */
    override fun onPlayerReady() {
        if (courseSectionId == null) {
            return
        }

        if (this.visibility == VISIBLE) {
            learningTimerCenter.start(courseSectionId!!.id)
        }
    }


    fun loadQuestion(
        currentQuestionPosition: Int,
        totalQuestionSize: Int,
        data: ArrayList<QuestionData.Data.Review.VocabularyMatching>
    ) {
        vocabularyMatchings = data
        // data.first() throws on an empty list, so callers must pass at least one entry.
        skeletonId = data.first().skeletonId
        this.totalQuestionSize = totalQuestionSize
        this.currentQuestionPosition = currentQuestionPosition
        enableAliveTimer = true
        onRequireShowYoutubeViewListener?.invoke(false, false)
        onRequireShowTipViewListener?.invoke(
            ContextUtils.getLocalizedResources().getString(R.string.lesson_title_review_matching)
        )
        notifyQuestionInfo()
        viewBinding.actionButton.text =
            ContextUtils.getLocalizedResources().getString(if (isReviewComplete()) R.string.question_button_finish else R.string.question_button_submit)
        adapter!!.apply {
            items = getMatchingData()
            notifyDataSetChanged()
            // attemptCount is zeroed after the new cards are set, so the next submission counts
            // only this question's attempts.
            attemptCount = 0
        }
        // The button stays disabled until the adapter reports through onEnabledChanged that every
        // card is matched.
        viewBinding.actionButton.styleButton(false)
        startAliveTimer()
    }


}
