/*
 * Hosts eight question sub-views and walks a list of review entries, showing one entry at a time.
 * The shared ListViewModel holds the current 0-based index in firstLiveData and the total count in
 * secondLiveData. When secondSource reports success, the loaded reviews are stored and
 * resetProgress seeds both values, which triggers the index observer to show the first question.
 * Each sub-view reports back through callbacks: most are passed straight on to this view's own
 * listeners, while "next" advances the index and "course end" is passed on only on the last
 * question.
 */
package org.garratra.mvvm.view.hero.course.question.review

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import app.ui2.findHost
import app.ui2.DeviceInfo.getClassName
import app.ui2.setVisible
import hero.viewmodel.ListViewModel
import org.garratra.mvvm.model.data.hero.video.QuestionData
import org.garratra.midalia.databinding.ViewCourseReviewBinding
import app.result.Result
import section.SectionMode
import video.view.BaseVideoView

class CourseReviewView(
    context: Context, attributeSet: AttributeSet
) : BaseVideoView<ViewCourseReviewBinding>(
    context = context,
    attrs = attributeSet
) {


    /**
     * Both dimensions fill the parent, so the review screen takes all the space its container
     * gives it.
     */
    override fun getLayoutWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getLayoutHeight() = ViewGroup.LayoutParams.MATCH_PARENT


    /**
     * Assigned in initViewModel; every listener and observer below reads it, so initViewModel must
     * run before setupListeners or observeData can touch it.
     */
    lateinit var viewModel: ListViewModel

    /**
     * Null until secondSource delivers a successful result, and the index observer draws nothing
     * while it is null.
     */
    var reviews: ArrayList<QuestionData.Data.Review>? = null


    /**
     * No lifecycle observer is registered for this view; the LiveData observers below use the host
     * as their lifecycle owner instead.
     */
    override fun getLifeCycleObserver(): LifecycleObserver? = null


    /**
     * Gets the view model from the host with the base class's viewModelFactory.
     */
    override fun initViewModel() {
        // Turns off the base class's alive timer for the review screen.
        enableAliveTimer = false

        // Because the provider is built on the host rather than this view, any other view that
        // uses the same host and class gets this same ListViewModel instance and sees the same
        // index. findHost() must not return null here.
        viewModel = ViewModelProvider(findHost()!!, viewModelFactory)[ListViewModel::class.java]
    }


    /**
     * Wires every sub-view's callbacks to this view. Calls such as play, pause, range, YouTube,
     * answer, tip, question info and reset-id are passed on unchanged to this view's listeners,
     * which may be null. "Next" and "course end" are handled here. The sets differ by sub-view:
     * vocabulary matching has no play, range or reset-id hook, and only listening comprehension,
     * usage choice and grammar dictation pass reset-id on.
     */
    override fun setupListeners() {
        with(viewBinding) {
            reviewVocabularyMatching.onRequirePauseListener = {
                onRequirePauseListener?.invoke()
            }
            reviewVocabularyMatching.onRequireShowYoutubeViewListener = { first, second ->
                onRequireShowYoutubeViewListener?.invoke(first, second)
            }
            reviewVocabularyMatching.onRequireAnswerCorrectListener = { first, second ->
                onRequireAnswerCorrectListener?.invoke(first, second)
            }
            reviewVocabularyMatching.onRequireShowTipViewListener = {
                onRequireShowTipViewListener?.invoke(it)
            }
            // Advances to the next review entry. The index observer then swaps in the matching
            // sub-view, so the sub-views never load their own next question.
            reviewVocabularyMatching.onRequireNextListener = {
                moveToNextQuestion()
            }
            reviewVocabularyMatching.onRequireQuestionInfoListener = { first, second, third ->
                onRequireQuestionInfoListener?.invoke(first, second, third)
            }
            // Course end is passed on only when the current index is the last one. For example,
            // with 5 reviews secondLiveData is 5, so this fires only at index 4. Both values must
            // already be set, because each is unwrapped with !!. The same check is repeated for
            // each sub-view below.
            reviewVocabularyMatching.onRequireCourseEndListener = {
                if (viewModel.firstLiveData.value!! == viewModel.secondLiveData.value!! - 1) {
                    onRequireCourseEndListener?.invoke()
                }
            }

            // Listening comprehension adds play, range and reset-id hooks on top of the ones
            // vocabulary matching uses.
            listeningComprehension.onRequirePlayListener = {
                onRequirePlayListener?.invoke()
            }
            listeningComprehension.onRequirePauseListener = {
                onRequirePauseListener?.invoke()
            }
            listeningComprehension.onRequireRangeListener = { sectionMode, second, third ->
                onRequireRangeListener?.invoke(sectionMode, second, third)
            }
            listeningComprehension.onRequireShowYoutubeViewListener = { first, second ->
                onRequireShowYoutubeViewListener?.invoke(first, second)
            }
            listeningComprehension.onRequireAnswerCorrectListener = { first, second ->
                onRequireAnswerCorrectListener?.invoke(first, second)
            }
            listeningComprehension.onRequireShowTipViewListener = {
                onRequireShowTipViewListener?.invoke(it)
            }
            listeningComprehension.onRequireNextListener = {
                moveToNextQuestion()
            }
            listeningComprehension.onRequireResetYoutubeIdListener = {
                onRequireResetYoutubeIdListener?.invoke(it)
            }
            listeningComprehension.onRequireQuestionInfoListener = { first, second, third ->
                onRequireQuestionInfoListener?.invoke(first, second, third)
            }
            listeningComprehension.onRequireCourseEndListener = {
                if (viewModel.firstLiveData.value!! == viewModel.secondLiveData.value!! - 1) {
                    onRequireCourseEndListener?.invoke()
                }
            }

            usageChoice.onRequirePlayListener = {
                onRequirePlayListener?.invoke()
            }
            usageChoice.onRequirePauseListener = {
                onRequirePauseListener?.invoke()
            }
            usageChoice.onRequireRangeListener = { sectionMode, second, third ->
                onRequireRangeListener?.invoke(sectionMode, second, third)
            }
            usageChoice.onRequireShowYoutubeViewListener = { first, second ->
                onRequireShowYoutubeViewListener?.invoke(first, second)
            }
            usageChoice.onRequireAnswerCorrectListener = { first, second ->
                onRequireAnswerCorrectListener?.invoke(first, second)
            }
            usageChoice.onRequireShowTipViewListener = {
                onRequireShowTipViewListener?.invoke(it)
            }
            usageChoice.onRequireNextListener = {
                moveToNextQuestion()
            }
            usageChoice.onRequireResetYoutubeIdListener = {
                onRequireResetYoutubeIdListener?.invoke(it)
            }
            usageChoice.onRequireQuestionInfoListener = { first, second, third ->
                onRequireQuestionInfoListener?.invoke(first, second, third)
            }
            usageChoice.onRequireCourseEndListener = {
                if (viewModel.firstLiveData.value!! == viewModel.secondLiveData.value!! - 1) {
                    onRequireCourseEndListener?.invoke()
                }
            }

            usageInPractice.onRequirePlayListener = {
                onRequirePlayListener?.invoke()
            }
            usageInPractice.onRequirePauseListener = {
                onRequirePauseListener?.invoke()
            }
            usageInPractice.onRequireRangeListener = { sectionMode, second, third ->
                onRequireRangeListener?.invoke(sectionMode, second, third)
            }
            usageInPractice.onRequireShowYoutubeViewListener = { first, second ->
                onRequireShowYoutubeViewListener?.invoke(first, second)
            }
            usageInPractice.onRequireAnswerCorrectListener = { first, second ->
                onRequireAnswerCorrectListener?.invoke(first, second)
            }
            usageInPractice.onRequireShowTipViewListener = {
                onRequireShowTipViewListener?.invoke(it)
            }
            usageInPractice.onRequireNextListener = {
                moveToNextQuestion()
            }
            // Usage-in-practice has no reset-id hook, so a YouTube id reset from this sub-view
            // never reaches this view's listener.
            usageInPractice.onRequireQuestionInfoListener = { first, second, third ->
                onRequireQuestionInfoListener?.invoke(first, second, third)
            }
            usageInPractice.onRequireCourseEndListener = {
                if (viewModel.firstLiveData.value!! == viewModel.secondLiveData.value!! - 1) {
                    onRequireCourseEndListener?.invoke()
                }
            }

            grammarDictation.onRequirePlayListener = {
                onRequirePlayListener?.invoke()
            }
            grammarDictation.onRequirePauseListener = {
                onRequirePauseListener?.invoke()
            }
            grammarDictation.onRequireRangeListener = { sectionMode, second, third ->
                onRequireRangeListener?.invoke(sectionMode, second, third)
            }
            grammarDictation.onRequireShowYoutubeViewListener = { first, second ->
                onRequireShowYoutubeViewListener?.invoke(first, second)
            }
            grammarDictation.onRequireAnswerCorrectListener = { first, second ->
                onRequireAnswerCorrectListener?.invoke(first, second)
            }
            grammarDictation.onRequireShowTipViewListener = {
                onRequireShowTipViewListener?.invoke(it)
            }
            grammarDictation.onRequireNextListener = {
                moveToNextQuestion()
            }
            grammarDictation.onRequireResetYoutubeIdListener = {
                onRequireResetYoutubeIdListener?.invoke(it)
            }
            grammarDictation.onRequireQuestionInfoListener = { first, second, third ->
                onRequireQuestionInfoListener?.invoke(first, second, third)
            }
            grammarDictation.onRequireCourseEndListener = {
                if (viewModel.firstLiveData.value!! == viewModel.secondLiveData.value!! - 1) {
                    onRequireCourseEndListener?.invoke()
                }
            }

            grammarPractice.onRequirePlayListener = {
                onRequirePlayListener?.invoke()
            }
            grammarPractice.onRequirePauseListener = {
                onRequirePauseListener?.invoke()
            }
            grammarPractice.onRequireRangeListener = { sectionMode, second, third ->
                onRequireRangeListener?.invoke(sectionMode, second, third)
            }
            grammarPractice.onRequireShowYoutubeViewListener = { first, second ->
                onRequireShowYoutubeViewListener?.invoke(first, second)
            }
            grammarPractice.onRequireAnswerCorrectListener = { first, second ->
                onRequireAnswerCorrectListener?.invoke(first, second)
            }
            grammarPractice.onRequireShowTipViewListener = {
                onRequireShowTipViewListener?.invoke(it)
            }
            grammarPractice.onRequireNextListener = {
                moveToNextQuestion()
            }
            grammarPractice.onRequireQuestionInfoListener = { first, second, third ->
                onRequireQuestionInfoListener?.invoke(first, second, third)
            }
            grammarPractice.onRequireCourseEndListener = {
                if (viewModel.firstLiveData.value!! == viewModel.secondLiveData.value!! - 1) {
                    onRequireCourseEndListener?.invoke()
                }
            }

            grammarInUse.onRequirePlayListener = {
                onRequirePlayListener?.invoke()
            }
            grammarInUse.onRequirePauseListener = {
                onRequirePauseListener?.invoke()
            }
            grammarInUse.onRequireRangeListener = { sectionMode, second, third ->
                onRequireRangeListener?.invoke(sectionMode, second, third)
            }
            grammarInUse.onRequireShowYoutubeViewListener = { first, second ->
                onRequireShowYoutubeViewListener?.invoke(first, second)
            }
            grammarInUse.onRequireAnswerCorrectListener = { first, second ->
                onRequireAnswerCorrectListener?.invoke(first, second)
            }
            grammarInUse.onRequireShowTipViewListener = {
                onRequireShowTipViewListener?.invoke(it)
            }
            grammarInUse.onRequireNextListener = {
                moveToNextQuestion()
            }
            grammarInUse.onRequireQuestionInfoListener = { first, second, third ->
                onRequireQuestionInfoListener?.invoke(first, second, third)
            }
            grammarInUse.onRequireCourseEndListener = {
                if (viewModel.firstLiveData.value!! == viewModel.secondLiveData.value!! - 1) {
                    onRequireCourseEndListener?.invoke()
                }
            }

            speakingArticulationPractice.onRequirePlayListener = {
                onRequirePlayListener?.invoke()
            }
            speakingArticulationPractice.onRequirePauseListener = {
                onRequirePauseListener?.invoke()
            }
            speakingArticulationPractice.onRequireRangeListener = { sectionMode, second, third ->
                onRequireRangeListener?.invoke(sectionMode, second, third)
            }
            speakingArticulationPractice.onRequireShowYoutubeViewListener = { first, second ->
                onRequireShowYoutubeViewListener?.invoke(first, second)
            }
            speakingArticulationPractice.onRequireAnswerCorrectListener = { first, second ->
                onRequireAnswerCorrectListener?.invoke(first, second)
            }
            speakingArticulationPractice.onRequireShowTipViewListener = {
                onRequireShowTipViewListener?.invoke(it)
            }
            speakingArticulationPractice.onRequireNextListener = {
                moveToNextQuestion()
            }
            speakingArticulationPractice.onRequireQuestionInfoListener = { first, second, third ->
                onRequireQuestionInfoListener?.invoke(first, second, third)
            }
            speakingArticulationPractice.onRequireCourseEndListener = {
                if (viewModel.firstLiveData.value!! == viewModel.secondLiveData.value!! - 1) {
                    onRequireCourseEndListener?.invoke()
                }
            }
        }
    }

    /**
     * Adds one without any upper bound. From the last index (size - 1) this reaches size, and the
     * observer's bounds check then skips drawing, leaving the previous question on screen.
     */
    private fun moveToNextQuestion() {
        // Throws if firstLiveData has no value yet, so this relies on resetProgress having run
        // first.
        viewModel.firstLiveData.value = viewModel.firstLiveData.value!! + 1
    }

    /**
     * Two observers use the host as lifecycle owner. firstLiveData drives which entry is shown,
     * and secondSource delivers the loaded question data. viewModel.run lets the LiveData names be
     * used without the viewModel prefix.
     */
    override fun observeData() {
        viewModel.run {
            // Runs on every index change, including the one set by resetProgress. The index is
            // unwrapped with !!, so a null value posted here would throw.
            firstLiveData.observe(findHost()!!) { index ->
                reviews?.run {
                    // Guards against an index past the end. For example, with size 3, index 3
                    // (reached by "next" on the last question) draws nothing.
                    if (size > index!!) {
                        val currentReview = get(index)

                        // Debug trace; the values are not used.
                        getClassName(this@CourseReviewView)
                        currentReview.toString()
                        // Visibility is set for each field on its own. If an entry had several
                        // non-null fields, several sub-views would show, but the when block below
                        // loads only the first match.
                        viewBinding.reviewVocabularyMatching.setVisible(currentReview.vocabularyMatching != null)
                        viewBinding.listeningComprehension.setVisible(currentReview.listeningComprehension != null)
                        viewBinding.usageChoice.setVisible(currentReview.usage != null)
                        viewBinding.usageInPractice.setVisible(currentReview.usageInPractice != null)
                        // One grammar dictation view serves both the regular field and the
                        // forReviewGrammarDictation field, so it shows when either is present.
                        viewBinding.grammarDictation.setVisible(currentReview.grammarDictation != null || currentReview.forReviewGrammarDictation != null)
                        viewBinding.grammarPractice.setVisible(currentReview.grammarPractice != null)
                        viewBinding.grammarInUse.setVisible(currentReview.grammarInUse != null)
                        viewBinding.speakingArticulationPractice.setVisible(currentReview.articulationPractice != null)

                        // Updates the title with a 1-based question number and the total. For
                        // example, index 0 of 4 reviews gives (true, 1, 4).
                        onRequireUpdateTitleListener?.invoke(
                            true,
                            viewModel.firstLiveData.value!! + 1,
                            reviews!!.size
                        )

                        // Branches are tried in order, and only the first non-null field is
                        // loaded. Every branch passes the 1-based number and the total from
                        // secondLiveData. The argument order differs between sub-views: vocabulary
                        // matching takes (number, total, data), and all the others take (data,
                        // number, total).
                        when {
                            // The number comes first and the data last in this call, unlike the
                            // other branches.
                            currentReview.vocabularyMatching != null -> viewBinding.reviewVocabularyMatching.run {
                                loadQuestion(
                                    viewModel.firstLiveData.value!! + 1,
                                    viewModel.secondLiveData.value!!,
                                    currentReview.vocabularyMatching
                                )
                            }
                            // Inside run the receiver is the listening comprehension view, so the
                            // explicit qualifier makes sure this reads CourseReviewView's
                            // viewModel and not a member of the same name on the child.
                            currentReview.listeningComprehension != null -> viewBinding.listeningComprehension.run {
                                showQuestion(
                                    currentReview.listeningComprehension,
                                    this@CourseReviewView.viewModel.firstLiveData.value!! + 1,
                                    this@CourseReviewView.viewModel.secondLiveData.value!!
                                )
                            }
                            currentReview.usage != null -> viewBinding.usageChoice.run {
                                bindQuestion(
                                    currentReview.usage,
                                    viewModel.firstLiveData.value!! + 1,
                                    viewModel.secondLiveData.value!!
                                )
                            }
                            currentReview.usageInPractice != null -> viewBinding.usageInPractice.run {
                                bindQuestion(
                                    currentReview.usageInPractice,
                                    viewModel.firstLiveData.value!! + 1,
                                    viewModel.secondLiveData.value!!
                                )
                            }
                            // grammarDictation is checked before forReviewGrammarDictation, so if
                            // both are set the regular one wins.
                            currentReview.grammarDictation != null -> viewBinding.grammarDictation.run {
                                bindData(
                                    currentReview.grammarDictation,
                                    viewModel.firstLiveData.value!! + 1,
                                    viewModel.secondLiveData.value!!
                                )
                            }
                            // Reached only when grammarDictation is null. It reuses the same
                            // grammar dictation view with the review-specific data.
                            currentReview.forReviewGrammarDictation != null -> viewBinding.grammarDictation.run {
                                bindData(
                                    currentReview.forReviewGrammarDictation,
                                    viewModel.firstLiveData.value!! + 1,
                                    viewModel.secondLiveData.value!!
                                )
                            }
                            currentReview.grammarPractice != null -> viewBinding.grammarPractice.run {
                                bindQuestion(
                                    currentReview.grammarPractice,
                                    viewModel.firstLiveData.value!! + 1,
                                    viewModel.secondLiveData.value!!
                                )
                            }
                            currentReview.grammarInUse != null -> viewBinding.grammarInUse.run {
                                loadQuestion(
                                    currentReview.grammarInUse,
                                    viewModel.firstLiveData.value!! + 1,
                                    viewModel.secondLiveData.value!!
                                )
                            }
                            currentReview.articulationPractice != null -> viewBinding.speakingArticulationPractice.run {
                                bindData(
                                    currentReview.articulationPractice,
                                    viewModel.firstLiveData.value!! + 1,
                                    viewModel.secondLiveData.value!!
                                )
                            }
                        }
                    }
                }
            }
            // Handles the load states: loading shows the dialog; success stores the reviews and
            // either finishes or starts the walk; an error dismisses the dialog and finishes.
            secondSource.observe(findHost()!!) { result ->
                when (result) {
                    is Result.LoadingState<*> -> loadingDialog?.show()
                    is Result.Success<*> -> {
                        (result.value as QuestionData).data.run {
                            loadingDialog?.dismiss()
                            // The reviews must be stored before hasNoVocabularyMatching and
                            // resetProgress run, because both read this field.
                            this@CourseReviewView.reviews = this.reviews

                            // The screen finishes unless there is at least one review and the
                            // first review has a non-empty vocabularyMatching.
                            if (hasNoVocabularyMatching()) {
                                onRequireFinishListener?.invoke()
                            } else {
                                resetProgress()
                            }
                        }
                    }
                    is Result.ErrorState<*> -> {
                        // The dialog is dismissed before finishing so it is not left on screen
                        // after an error.
                        loadingDialog?.dismiss()
                        onRequireFinishListener?.invoke()
                    }
                }
            }
        }
    }


    /**
     * True for a null list, an empty list, or a first entry whose vocabularyMatching is null or
     * empty. Only element 0 is checked; later entries do not affect the result.
     */
    private fun hasNoVocabularyMatching() =
        reviews.isNullOrEmpty() || reviews!![0].vocabularyMatching.isNullOrEmpty()


    /**
     * Starts the review walk. Called only after the list is known to be non-empty, so the !! here
     * holds.
     */
    private fun resetProgress() {
        reviews!!.run {
            // The total is set before the index. Setting firstLiveData triggers the observer right
            // away, and the observer unwraps secondLiveData.value; in the reverse order the first
            // draw could find it still null.
            viewModel.secondLiveData.value = size
            // The walk starts at startPosition rather than always at 0, and setting it redraws
            // through the index observer.
            viewModel.firstLiveData.value = startPosition
        }
    }


    override fun setupViews() {
        // Puts the speaking articulation sub-view into review mode once, during view setup.
        viewBinding.speakingArticulationPractice.setReviewMode(true)
    }

    /**
     * Nothing happens when the player is ready; the sub-views request playback through their own
     * callbacks.
     */
    override fun onPlayerReady() {
    }


    /**
     * Sets the screen name and the Review section mode on the base class.
     */
    override fun initScreen() {
        screenName = "page_course"
        sectionMode = SectionMode.Review
    }

    /**
     * Adds nothing beyond the base class setup.
     */
    override fun setupView(view: View) {
        super.setupView(view)
    }
}
