package org.garratra.mvvm.view.hero.course.question.listening

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleObserver
import video.view.BaseVideoView
import app.ui2.findHost
import extensions.logTag
import app.ui2.setVisible
import java.util.Objects
import org.garratra.mvvm.model.data.hero.video.QuestionData
import org.garratra.midalia.databinding.ViewCourseListeningBinding
import section.SectionMode
import hero.viewmodel.CourseViewModel
import widget.setButtonEnabled

/**
 * Shows one listening question at a time from listenList, either as a podcast or as a
 * comprehension question, picked by courseLiveData.
 */
class CourseListeningView(context: Context, attributeSet: AttributeSet?) :
    BaseVideoView<ViewCourseListeningBinding>(context, attributeSet) {

    lateinit var viewModel: CourseViewModel
    override val lifeCycleObserver: LifecycleObserver? get() = null
    var listenList: ArrayList<QuestionData.Data.Listen>? = null


    override fun initViewModel() {
        // Only this container turns the alive timer off; the podcast view turns its own on for
        // each question it shows.
        enableAliveTimer = false
        // The view must be attached to a host, because the shared CourseViewModel is scoped to
        // that host.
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

    override fun release() {}

    override fun setupListeners() {
        // Child callbacks are forwarded to this view's own listeners, except "next", which
        // advances the question here.
        viewBinding.courseListeningPodcastView.onRequireSeekToListener = { onRequireSeekToListener?.invoke(it) }
        viewBinding.courseListeningPodcastView.onRequirePlayListener = { onRequirePlayListener?.invoke() }
        viewBinding.courseListeningPodcastView.onRequirePauseListener = { onRequirePauseListener?.invoke() }
        viewBinding.courseListeningPodcastView.onRequireRangeListener = { sectionMode, start, end -> onRequireRangeListener?.invoke(sectionMode, start, end) }
        viewBinding.courseListeningPodcastView.onRequireShowYoutubeViewListener = { show, animate -> onRequireShowYoutubeViewListener?.invoke(show, animate) }
        viewBinding.courseListeningPodcastView.onRequireAnswerCorrectListener = { questionPosition, answer -> onRequireAnswerCorrectListener?.invoke(questionPosition, answer) }
        viewBinding.courseListeningPodcastView.onRequireShowTipViewListener = { onRequireShowTipViewListener?.invoke(it) }
        viewBinding.courseListeningPodcastView.onRequireNextSectionListener = { currentSection, nextSection -> onRequireNextSectionListener?.invoke(currentSection, nextSection) }
        viewBinding.courseListeningPodcastView.onRequireNextListener = { advanceQuestion() }
        viewBinding.courseListeningPodcastView.onRequireQuestionInfoListener = { questionId, questionIndex, isCorrect -> onRequireQuestionInfoListener?.invoke(questionId, questionIndex, isCorrect) }


        viewBinding.courseListeningComprehensionView.onRequireSeekToListener = { onRequireSeekToListener?.invoke(it) }
        viewBinding.courseListeningComprehensionView.onRequirePlayListener = { onRequirePlayListener?.invoke() }
        viewBinding.courseListeningComprehensionView.onRequirePauseListener = { onRequirePauseListener?.invoke() }
        viewBinding.courseListeningComprehensionView.onRequireRangeListener = { sectionMode, start, end -> onRequireRangeListener?.invoke(sectionMode, start, end) }
        viewBinding.courseListeningComprehensionView.onRequireShowYoutubeViewListener = { show, animate -> onRequireShowYoutubeViewListener?.invoke(show, animate) }
        viewBinding.courseListeningComprehensionView.onRequireAnswerCorrectListener = { questionPosition, answer -> onRequireAnswerCorrectListener?.invoke(questionPosition, answer) }
        viewBinding.courseListeningComprehensionView.onRequireShowTipViewListener = { onRequireShowTipViewListener?.invoke(it) }
        viewBinding.courseListeningComprehensionView.onRequireNextListener = { advanceQuestion() }

        viewBinding.courseListeningComprehensionView.onRequireNextSectionListener = { currentSection, nextSection -> onRequireNextSectionListener?.invoke(currentSection, nextSection) }
        // Only the comprehension view forwards YouTube id resets.
        viewBinding.courseListeningComprehensionView.onRequireResetYoutubeIdListener = { onRequireResetYoutubeIdListener?.invoke(it) }
        viewBinding.courseListeningComprehensionView.onRequireQuestionInfoListener = { questionId, questionIndex, isCorrect -> onRequireQuestionInfoListener?.invoke(questionId, questionIndex, isCorrect) }
    }

    override fun observeViewModel() {
        viewModel.courseLiveData.observe(findHost()!!) { position ->
            listenList?.let {
                // A position at or past the end of the list is ignored, so advancing past the last
                // question leaves the last one on screen.
                if (it.size <= position) return@observe
                val listening: QuestionData.Data.Listen = it[position]
                this.logTag()
                Objects.toString(listenList)
                val podcastView = viewBinding.courseListeningPodcastView
                val comprehensionView = viewBinding.courseListeningComprehensionView
                setVisible(podcastView, listening.listeningPodcast != null)
                setVisible(comprehensionView, listening.listeningComprehension != null)
                // The title is 1-based: position 0 of a five-item list shows as 1 of 5.
                onRequireUpdateTitleListener?.invoke(true, viewModel.courseLiveData.value!! + 1, listenList!!.size)
                // The podcast branch always ends in a non-null value, so the comprehension view is
                // bound only when the podcast part is null.
                listening.listeningPodcast?.let { listeningPodcast ->
                    val currentPosition = viewModel.courseLiveData.value!! + 1
                    // progressLiveData must already hold a value before a podcast question is
                    // shown, or this throws.
                    val totalQuestionSize = viewModel.progressLiveData.value!!
                    // Loads the podcast question and resets the view to its unanswered state
                    podcastView.listeningPodcast = listeningPodcast
                    podcastView.skeletonId = listeningPodcast.skeletonId
                    podcastView.totalQuestionSize = totalQuestionSize
                    podcastView.currentQuestionPosition = currentPosition
                    podcastView.enableAliveTimer = true
                    podcastView.viewBinding.questionRecordingDialoguePlayer.mediaUrl = listeningPodcast.audioUrl
                    val options = ArrayList<String>()
                    // The option text keeps the same order as the source options.
                    for (option in listeningPodcast.options) {
                        options.add(option.option)
                    }
                    podcastView.viewBinding.questionChoiceView.dataOptions = options
                    podcastView.viewBinding.tvQuestionRecordingDialogPlayerText.text = listeningPodcast.questionText
                    // These calls clear state left by the previous question: hide the YouTube
                    // view, pause playback and clear the tip, before the view's own reset.
                    podcastView.onRequireShowYoutubeViewListener?.invoke(false, false)
                    podcastView.onRequirePauseListener?.invoke()
                    podcastView.onRequireShowTipViewListener?.invoke("")
                    podcastView.resetState()
                    setVisible(podcastView.viewBinding.clNextCourse, false)
                    // -1 means no option is selected; refreshSelection redraws the choices to
                    // match.
                    podcastView.selectedPosition = -1
                    podcastView.refreshSelection()
                    val scrollView = podcastView.viewBinding.scrollView
                    // The scroll to the top is delayed 50 ms so it runs after the new content has
                    // been laid out.
                    scrollView.postDelayed({ scrollView.scrollTo(0, 0) }, 50L)
                    setVisible(podcastView.viewBinding.tvQuestionRecordingDialogPlayerText, false)
                    setVisible(podcastView.viewBinding.tvTeacherResponseRecordingDialoguePlayerText, false)
                    setVisible(podcastView.viewBinding.llExplain, false)
                    setVisible(podcastView.viewBinding.clChooseAnswer, true)
                    setButtonEnabled(podcastView.viewBinding.btnSendAnswer, false)
                    setVisible(podcastView.viewBinding.correctHintTeacherAskView, false)
                    setVisible(podcastView.viewBinding.teacherResponseRecordingDialoguePlayer, false)
                    setVisible(podcastView.viewBinding.btnNext, false)
                    setVisible(podcastView.viewBinding.btnSendAnswer, true)
                    val userChoiceResponseView = podcastView.viewBinding.questionUserChoiceResponseView
                    setVisible(userChoiceResponseView.viewBinding.tvUnselectedAnswer, true)
                    setVisible(userChoiceResponseView.viewBinding.llSelectedAnswer, false)
                    // Posting to the skeleton view queues the relayout until after that view's
                    // pending layout work.
                    podcastView.viewBinding.skeletonView.post { podcastView.requestLayout() }
                } ?: listening.listeningComprehension?.let { listeningComprehension ->
                    viewBinding.courseListeningComprehensionView.bindComprehension(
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
            // The observer in observeViewModel redraws for the new position. courseLiveData must
            // already hold a value, or this throws.
            viewModel.courseLiveData.value = viewModel.courseLiveData.value!! + 1
        }
    }



    /**
     * -1 is ViewGroup.LayoutParams.MATCH_PARENT in both dimensions.
     */
    override fun getLayoutWidth(): Int = -1
    override fun getLayoutHeight(): Int = -1

}
