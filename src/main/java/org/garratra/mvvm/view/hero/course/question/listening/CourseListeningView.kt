/*
 * Shows one listening question at a time by hosting two child question views, a podcast view and a
 * comprehension view, and switching between them. The position comes from the shared course view
 * model's `courseLiveData`, and the observer uses it to pick an entry from `listenList` and load
 * it into the matching child. Each child's request callbacks are passed up to this view's own
 * listeners, except "next", which is handled here by incrementing `courseLiveData`, and that
 * re-runs the observer. `initViewModel` must run before `observeViewModel` because `viewModel` is
 * `lateinit`, and `listenList` must be set before positions arrive, or they are ignored.
 */
package org.garratra.mvvm.view.hero.course.question.listening

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleObserver
import video.view.BaseVideoView
import app.ui2.findHost
import app.ui2.DeviceInfo.simpleClassName as logTag
import app.ui2.setVisible
import java.util.Objects
import org.garratra.mvvm.model.data.hero.video.QuestionData
import org.garratra.midalia.databinding.ViewCourseListeningBinding
import section.SectionMode
import hero.viewmodel.CourseViewModel
import app.ui2.styleButton as setButtonEnabled

class CourseListeningView(context: Context, attributeSet: AttributeSet?) :
    BaseVideoView<ViewCourseListeningBinding>(context, attributeSet) {

    /**
     * Assigned in `initViewModel`; any access before that throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var viewModel: CourseViewModel
    /**
     * Returning null means this view supplies no lifecycle observer of its own.
     */
    override fun getLifeCycleObserver(): LifecycleObserver? = null
    /**
     * Indexed by the 0-based value of `courseLiveData`; while null, the observer ignores every
     * position.
     */
    var listenList: ArrayList<QuestionData.Data.Listen>? = null


    override fun initViewModel() {
        // Turned off for this container; the podcast child gets its own timer turned on each time
        // a podcast question is loaded.
        enableAliveTimer = false
        // Scoped to the host, so views using the same owner share one `CourseViewModel` and its
        // position; `findHost()!!` throws if there is no host.
        viewModel = ViewModelProvider(findHost()!!, viewModelFactory)[CourseViewModel::class.java]
    }

    override fun initScreen() {
        screenName = "page_course"
        sectionMode = SectionMode.Listening
    }

    override fun initData() {}

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
    }

    fun release() {}

    /**
     * Both children forward their requests unchanged to this view's listeners, except "next",
     * which advances the position locally.
     */
    override fun setupListeners() {
        viewBinding.podcastView.onRequireSeekToListener = { onRequireSeekToListener?.invoke(it) }
        viewBinding.podcastView.onRequirePlayListener = { onRequirePlayListener?.invoke() }
        viewBinding.podcastView.onRequirePauseListener = { onRequirePauseListener?.invoke() }
        viewBinding.podcastView.onRequireRangeListener = { sectionMode, start, end -> onRequireRangeListener?.invoke(sectionMode, start, end) }
        viewBinding.podcastView.onRequireShowYoutubeViewListener = { show, animate -> onRequireShowYoutubeViewListener?.invoke(show, animate) }
        viewBinding.podcastView.onRequireAnswerCorrectListener = { questionPosition, answer -> onRequireAnswerCorrectListener?.invoke(questionPosition, answer) }
        viewBinding.podcastView.onRequireShowTipViewListener = { onRequireShowTipViewListener?.invoke(it) }
        viewBinding.podcastView.onRequireNextSectionListener = { currentSection, nextSection -> onRequireNextSectionListener?.invoke(currentSection, nextSection) }
        // "Next" is not forwarded outward; it bumps `courseLiveData`, so the observer loads the
        // following entry.
        viewBinding.podcastView.onRequireNextListener = { advanceQuestion() }
        viewBinding.podcastView.onRequireQuestionInfoListener = { questionId, questionIndex, isCorrect -> onRequireQuestionInfoListener?.invoke(questionId, questionIndex, isCorrect) }


        viewBinding.comprehensionView.onRequireSeekToListener = { onRequireSeekToListener?.invoke(it) }
        viewBinding.comprehensionView.onRequirePlayListener = { onRequirePlayListener?.invoke() }
        viewBinding.comprehensionView.onRequirePauseListener = { onRequirePauseListener?.invoke() }
        viewBinding.comprehensionView.onRequireRangeListener = { sectionMode, start, end -> onRequireRangeListener?.invoke(sectionMode, start, end) }
        viewBinding.comprehensionView.onRequireShowYoutubeViewListener = { show, animate -> onRequireShowYoutubeViewListener?.invoke(show, animate) }
        viewBinding.comprehensionView.onRequireAnswerCorrectListener = { questionPosition, answer -> onRequireAnswerCorrectListener?.invoke(questionPosition, answer) }
        viewBinding.comprehensionView.onRequireShowTipViewListener = { onRequireShowTipViewListener?.invoke(it) }
        viewBinding.comprehensionView.onRequireNextListener = { advanceQuestion() }

        viewBinding.comprehensionView.onRequireNextSectionListener = { currentSection, nextSection -> onRequireNextSectionListener?.invoke(currentSection, nextSection) }
        // Only the comprehension child forwards the reset-YouTube-id request; the podcast child
        // has no such hook here.
        viewBinding.comprehensionView.onRequireResetYoutubeIdListener = { onRequireResetYoutubeIdListener?.invoke(it) }
        viewBinding.comprehensionView.onRequireQuestionInfoListener = { questionId, questionIndex, isCorrect -> onRequireQuestionInfoListener?.invoke(questionId, questionIndex, isCorrect) }
    }

    override fun observeViewModel() {
        // Runs on every position change for as long as the host's lifecycle is active.
        viewModel.courseLiveData.observe(findHost()!!) { position ->
            listenList?.let {
                // Ends the list gracefully: with 3 entries, advancing to position 3 returns here,
                // leaving the last question on screen.
                if (it.size <= position) return@observe
                val listening: QuestionData.Data.Listen = it[position]
                this.logTag()
                Objects.toString(listenList)
                val podcastView = viewBinding.podcastView
                val comprehensionView = viewBinding.comprehensionView
                // Visibility follows which field is set; if both are non-null, both views show,
                // but only the podcast is loaded because of the `?:` below.
                podcastView.setVisible(listening.listeningPodcast != null)
                comprehensionView.setVisible(listening.listeningComprehension != null)
                // The title is 1-based: position 0 of 5 entries gives 1 and 5.
                onRequireUpdateTitleListener?.invoke(true, viewModel.courseLiveData.value!! + 1, listenList!!.size)
                listening.listeningPodcast?.let { listeningPodcast ->
                    val currentPosition = viewModel.courseLiveData.value!! + 1
                    // The total comes from `progressLiveData`, not from the list size, and throws
                    // if that value is unset.
                    val totalQuestionSize = viewModel.progressLiveData.value!!
                    // Loads the podcast question and resets the view to its unanswered state
                    podcastView.podcast = listeningPodcast
                    podcastView.skeletonId = listeningPodcast.skeletonId
                    podcastView.totalQuestionSize = totalQuestionSize
                    podcastView.currentQuestionPosition = currentPosition
                    podcastView.enableAliveTimer = true
                    podcastView.viewBinding.dialoguePlayer.mediaUrl = listeningPodcast.audioUrl
                    val options = ArrayList<String>()
                    for (option in listeningPodcast.options) {
                        options.add(option.option)
                    }
                    podcastView.viewBinding.multipleChoiceView.setDataOptions(options)
                    podcastView.viewBinding.bodyText.text = listeningPodcast.questionText
                    // These calls go through the listeners wired in `setupListeners`, so they
                    // reach this view's outer listeners to hide the video, pause playback and
                    // clear the tip; `setupListeners` must have run first.
                    podcastView.onRequireShowYoutubeViewListener?.invoke(false, false)
                    podcastView.onRequirePauseListener?.invoke()
                    podcastView.onRequireShowTipViewListener?.invoke("")
                    podcastView.resetState()
                    podcastView.viewBinding.dialogueFrame.setVisible(false)
                    // -1 marks that no option is selected; `refreshSelection` then redraws the
                    // options unselected.
                    podcastView.selectedOptionIndex = -1
                    podcastView.refreshSelection()
                    val scrollView = podcastView.viewBinding.scrollView
                    // Delayed by 50 ms so the scroll to the top happens after the new content has
                    // been laid out.
                    scrollView.postDelayed({ scrollView.scrollTo(0, 0) }, 50L)
                    // The question text, footer and options start hidden, with the teacher frame
                    // shown and the first button visible but disabled.
                    podcastView.viewBinding.bodyText.setVisible(false)
                    podcastView.viewBinding.footerText.setVisible(false)
                    podcastView.viewBinding.optionsLayout.setVisible(false)
                    podcastView.viewBinding.teacherFrame.setVisible(true)
                    podcastView.viewBinding.firstButton.setButtonEnabled(false)
                    podcastView.viewBinding.teacherAskView.setVisible(false)
                    podcastView.viewBinding.secondDialoguePlayer.setVisible(false)
                    podcastView.viewBinding.secondButton.setVisible(false)
                    podcastView.viewBinding.firstButton.setVisible(true)
                    val userChoiceResponseView = podcastView.viewBinding.userChoiceView
                    userChoiceResponseView.viewBinding.choiceLabel.setVisible(true)
                    userChoiceResponseView.viewBinding.responseLayout.setVisible(false)
                    // Posted so the relayout happens after the visibility changes above have been
                    // queued.
                    podcastView.viewBinding.answerFrame.post { podcastView.requestLayout() }
                } ?: listening.listeningComprehension?.let { listeningComprehension ->
                    viewBinding.comprehensionView.showQuestion(
                        listeningComprehension,
                        viewModel.courseLiveData.value!! + 1,
                        viewModel.progressLiveData.value!!
                    )
                }
            }
        }
    }

    companion object {
        // Moves on to the next question in the list
        private fun CourseListeningView.advanceQuestion() {
            viewModel.courseLiveData.value = viewModel.courseLiveData.value!! + 1
        }
    }



    /**
     * -1 is the value of `MATCH_PARENT`, so the view fills its parent in both width and height.
     */
    override fun getLayoutWidth(): Int = -1
    override fun getLayoutHeight(): Int = -1

}
