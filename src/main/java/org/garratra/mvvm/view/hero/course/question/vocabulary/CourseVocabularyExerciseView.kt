/*
 * Shows a vocabulary exercise page as a one-column list and submits it as an answer when the
 * button is tapped. The base class calls the setup hooks. setupViewModel has to create the view
 * model and the adapter before setupObservers and setupRecyclerView use them. A tap pauses
 * playback and sends the page's skeletonId together with the accumulated learning time. The view
 * model's thirdSource then reports loading, success or error. On success the view logs analytics,
 * zeroes the learning timer, awards any positive exp and requests the move from the Vocabulary
 * section to the Usage section.
 */
package org.garratra.mvvm.view.hero.course.question.vocabulary

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import adapters.VocabularyAdapter
import video.view.BaseVideoView

import section.SectionMode
import app.ui2.findHost
import app.ui2.throttleClicks
import app.ui2.useGridLayoutManager
import org.garratra.mvvm.model.data.hero.video.QuestionData
import org.garratra.midalia.databinding.ViewCourseVocabularyExerciseBinding
import app.result.Result
import hero.viewmodel.ScoreViewModel
import app.course.api.CourseSendAnswerRequest
import org.garratra.mvvm.model.data.hero.course.CourseSendAnswerResultData

class CourseVocabularyExerciseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : BaseVideoView<ViewCourseVocabularyExerciseBinding>(context, attrs) {

    private lateinit var viewModel: ScoreViewModel

    var adapter: VocabularyAdapter? = null

    var page: QuestionData.Data.Vocabulary.ExerciseVocabularyListPage? = null

    /**
     * The learning timer starts only while the view is visible, and courseSectionId must be set by
     * then or the !! throws.
     */
    override fun onPlayerReady() {
        if (visibility == View.VISIBLE) {
            learningTimerCenter.start(courseSectionId!!.id)
        }
    }

    override fun setupView(view: View) {
        super.setupView(view)
    }

    override fun setupViewModel() {
        // Both the view model and the adapter are tied to the host returned by findHost, so a
        // missing host or a null screenName throws here.
        viewModel = ViewModelProvider(findHost()!!, viewModelFactory)[ScoreViewModel::class.java]
        adapter = VocabularyAdapter(findHost()!!, screenName!!)
    }

    override fun setupClickListeners() {
        viewBinding.button.throttleClicks {
            // If no page has been assigned, the tap does nothing.
            page?.let { page ->
                onRequirePauseListener?.invoke()
                CourseSendAnswerRequest
                    .sendAnswer(viewModel.scoreRepository.contentStore.value,
                        isReview,
                        courseId,
                        page.skeletonId,
                        learningTimerCenter.learningTime
                    )
            }
        }
    }

    override fun setupObservers() {
        viewModel.thirdSource.observe(findHost()!!) {
            when (it) {
                is Result.LoadingState<*> -> loadingDialog?.show()
                is Result.Success<*> -> {
                    // The success value is cast directly, so any other payload type throws a
                    // ClassCastException.
                    val data = (it.value as CourseSendAnswerResultData).data
                    loadingDialog?.dismiss()
                    analyticsCenter.clickCourseQuestion(
                        skeletonId,
                        sectionMode!!.key,
                        totalQuestionSize,
                        currentQuestionPosition,
                        learningTimerCenter.learningTime,
                        null
                    )
                    // The timer is reset only after analytics has recorded learningTime, so the
                    // logged value covers the time spent on this page.
                    resetLearningTimer()
                    learningTimerCenter.learningTime = 0

                    // Exp of zero or less awards nothing. For example, exp 10 invokes the listener
                    // with 10 and null. Both cases still continue to the Usage section.
                    if (data.exerciseVocabularyListPage!!.exp > 0) {
                        onRequireAnswerCorrectListener?.invoke(
                            data.exerciseVocabularyListPage.exp,
                            null
                        )
                    }
                    onRequireNextSectionListener?.invoke(
                        SectionMode.Vocabulary,
                        SectionMode.Usage
                    )
                }
                is Result.ErrorState<*> -> {
                    loadingDialog?.dismiss()
                    // Errors dismiss the loading dialog and show the message as a snackbar on the
                    // root view.
                    toastCenter.showSnackbar(viewBinding.rootView, it.message)
                }
            }
        }
        // A tap on a topic shows the base message for that topic on this screen.
        adapter!!.onTopicClick = {
            showBaseMessage(screenName, it.topic)
        }
    }

    override fun setupRecyclerView() {
        // One item per row gives a single-column grid.
        viewBinding.recyclerView.useGridLayoutManager(itemsInRow = 1)
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.setHasFixedSize(true)
    }

    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onPreCreate() {
        screenName = "page_course"
        sectionMode = SectionMode.Vocabulary
    }

    /**
     * The alive timer runs only while the host is resumed, and it stops on both pause and destroy.
     */
    override fun getLifeCycleObserver(): LifecycleObserver = object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                stopAliveTimer()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                startAliveTimer()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                stopAliveTimer()
            }
        }
}
