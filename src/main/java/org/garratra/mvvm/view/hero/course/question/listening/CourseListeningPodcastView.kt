/*
 * Runs one listening-podcast question: the user picks an option, the first button sends that
 * choice with the elapsed learning time, and the view model's prerecordItems result drives the
 * feedback. On success it logs analytics, resets the learning time, reports any experience gained,
 * marks the chosen row correct or wrong, and loads the chosen option's audio into the second
 * dialogue player. When that audio completes, the option's comment and the follow-up texts and
 * second button appear. selectedOptionIndex is the state shared by the choice listener, the send
 * request, the observer and the completion callback, with -1 meaning nothing chosen.
 */
package org.garratra.mvvm.view.hero.course.question.listening

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import app.ui2.ContextUtils
import app.course.api.CourseSendAnswerRequest
import app.ui2.findHost
import app.ui2.ContextUtils.getLongestSide
import app.ui2.setVisible
import app.ui2.throttleClicks
import app.ui2.styleButton
import section.SectionMode
import app.util.ErrorCallback
import hero.viewmodel.CourseViewModel
import app.result.Result
import org.garratra.mvvm.model.data.hero.course.CourseSendAnswerResultData
import org.garratra.mvvm.model.data.hero.video.QuestionData
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewCourseListeningPodcastBinding
import video.view.BaseVideoView

class CourseListeningPodcastView : BaseVideoView<ViewCourseListeningPodcastBinding> {
    companion object {
        const val INITIAL_INDEX = 0
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    lateinit var viewModel: CourseViewModel

    override fun initViewModel() {
        // setupListeners and setupObservers both read this lateinit property, so it must be
        // assigned before they run. findHost()!! throws if the view has no host.
        viewModel = ViewModelProvider(findHost()!!, viewModelFactory)[CourseViewModel::class.java]
    }

    var podcast: QuestionData.Data.Listen.ListeningPodcast? = null
    var answerResult: CourseSendAnswerResultData.Data? = null

    /**
     * -1 means no option chosen; the completion callback and the success branch both skip their
     * work while it stays -1.
     */
    var selectedOptionIndex = -1

    /**
     * The no-argument Handler binds to the looper of the thread that creates the view; it is used
     * only for the delayed click after a successful answer.
     */
    val mainHandler = Handler()

    /** Forgets the previous question's answer. */
    fun resetState() {
        // With answerResult null, the second button's click handler does nothing until a new
        // success result arrives.
        answerResult = null
    }

    /** Redraws the choices for the current selection (none: every row unmarked). */
    fun refreshSelection() {
        // Passes the list's own options back in to redraw it; if options is null, nothing is
        // redrawn.
        viewBinding.multipleChoiceView.options?.let { viewBinding.multipleChoiceView.setDataOptions(it) }
    }

    override fun setupListeners() {
        viewBinding.firstButton.throttleClicks {
            // Clicks are ignored until podcast is set. The current selectedOptionIndex is sent as
            // it stands, after both players are notified and the host is asked to pause.
            podcast?.also { questionData ->
                viewBinding.dialoguePlayer.notifyDragStarted()
                viewBinding.secondDialoguePlayer.notifyDragStarted()
                onRequirePauseListener?.invoke()
                CourseSendAnswerRequest.sendAnswer(viewModel.heroStateHolder.answerViewModelLazy.value,
                    isReview,
                    courseId,
                    questionData.skeletonId,
                    learningTimerCenter.learningTime,
                    selectedOptionIndex
                )
            }
        }
        viewBinding.secondButton.throttleClicks {
            // Acts only after a successful answer has stored answerResult, so the user cannot move
            // on before the result arrives.
            answerResult?.also {
                viewBinding.dialoguePlayer.notifyDragStarted()
                viewBinding.secondDialoguePlayer.notifyDragStarted()
                resetLearningTimer()
                onRequireNextListener?.invoke()
            }
        }

        // Choosing a row records its index and styles the send button as active.
        viewBinding.multipleChoiceView.selectedIndexListener = {
            selectedOptionIndex = it
            viewBinding.firstButton.styleButton(true)
        }
        viewBinding.secondDialoguePlayer.onCompleted = {
            podcast?.also {
                // The bounds check keeps the comment lookup in range. For example, with 3 options
                // an index of 3 fails the check and nothing is revealed.
                if (selectedOptionIndex != -1 && selectedOptionIndex < it.options.size) {
                    viewBinding.titleText.text = podcast!!.options[selectedOptionIndex].comment
                    viewBinding.optionsLayout.setVisible(true)
                    viewBinding.secondButton.setVisible(true)
                    viewBinding.bodyText.setVisible(true)
                    viewBinding.footerText.setVisible(true)
                }
            }
        }
        viewBinding.thirdButton.throttleClicks {
            resetLearningTimer()
            // Leaves the listening section and asks the host to open the vocabulary section.
            onRequireNextSectionListener?.invoke( SectionMode.Listening, SectionMode.Vocabulary)
        }
    }

    override fun setupObservers() {

        // Uses the host as lifecycle owner, so updates stop when the host is no longer active.
        viewModel.prerecordItems.observe(findHost()!!) {
            when (it) {
                is Result.LoadingState<*> -> {
                    loadingDialog?.show()
                }
                is Result.Success<*> -> {
                    val data = (it.data as CourseSendAnswerResultData).data

                    loadingDialog?.dismiss()

                    answerResult = data

                    // A success with no podcast or no selection only stores the result and
                    // dismisses the dialog.
                    if (podcast != null && selectedOptionIndex != -1) {
                        analyticsCenter.clickCourseQuestion(
                            skeletonId = skeletonId,
                            questionType = sectionMode!!.key,
                            questionTotal = totalQuestionSize,
                            questionCurrent = currentQuestionPosition,
                            learnedTime = learningTimerCenter.learningTime,
                            correct = answerResult!!.listeningPodcast!!.isCorrect
                        )

                        // Zeroed after analytics has read it, so the next question's learnedTime
                        // counts from zero.
                        learningTimerCenter.learningTime = 0

                        // Experience is reported only when the server awards a positive amount.
                        if (data.listeningPodcast!!.exp > 0) {
                            onRequireAnswerCorrectListener?.invoke(data.listeningPodcast.exp, null)
                        }

                        // Correctness for the display is computed locally by comparing indices,
                        // while the analytics above uses the server's isCorrect flag.
                        val answerIsCorrect = selectedOptionIndex == data.listeningPodcast.correctAnswerIndex

                        viewBinding.teacherAskView.setVisible(true)
                        if (answerIsCorrect) {
                            viewBinding.teacherAskView.setText("")
                        } else {
                            // If the index is out of range, for example 4 with 4 options, the
                            // error is reported and the teacher text is not set.
                            if (data.listeningPodcast.correctAnswerIndex < podcast!!.options.size) {
                                viewBinding.teacherAskView.setText(String.format(findHost()!!.getString(R.string.label_teacher_with_correct_word), podcast!!.options[data.listeningPodcast.correctAnswerIndex].option))
                            } else
                                ErrorCallback.getInstance().report(RuntimeException("listeningPodcast indexOutOfBound error\t\n" + "skeletonId:$skeletonId, correctAnswerIndex:${data.listeningPodcast.correctAnswerIndex}\t\n"))
                        }


                        viewBinding.footerText.text = podcast!!.options[selectedOptionIndex].content
                        viewBinding.teacherFrame.setVisible(false)
                        viewBinding.secondDialoguePlayer.setVisible(true)
                        // The second player has autoLoad and auto play enabled in setupViews. When
                        // the chosen option's audio finishes, onCompleted reveals the comment and
                        // the follow-up views.
                        viewBinding.secondDialoguePlayer.mediaUrl = podcast!!.options[selectedOptionIndex].audioUrl

                        val choiceView = viewBinding.userChoiceView
                        val userSelectedAnswerText = podcast!!.options[selectedOptionIndex].option
                        choiceView.viewBinding.choiceLabel.setVisible(false)
                        choiceView.viewBinding.responseLayout.setVisible(true)
                        choiceView.viewBinding.choiceImage.setVisible(answerIsCorrect)
                        choiceView.viewBinding.detailText.setVisible(false)
                        choiceView.viewBinding.responseText.setVisible(false)
                        // The background is the only colour cue, and the check image is shown only
                        // for a correct answer.
                        choiceView.viewBinding.responseLayout.setBackgroundResource(if (answerIsCorrect) R.drawable.bg_selected_answer_correct else R.drawable.bg_selected_answer_wrong)
                        choiceView.viewBinding.choiceText.text = userSelectedAnswerText
                        choiceView.viewBinding.detailText.text = String.format(ContextUtils.getLocalizedResources().getString(R.string.course_podcast_correct_answer), "")
                        choiceView.viewBinding.responseText.text = ""

                        viewBinding.firstButton.setVisible(false)

                        // After 1000 ms, a click on fourthButton is simulated; this class sets no
                        // listener on that button itself.
                        mainHandler.postDelayed({
                            viewBinding.fourthButton.performClick()
                        }, 1000)
                    }
                }
                is Result.ErrorState<*> -> {
                    loadingDialog?.dismiss()
                    // A failed send dismisses the loading dialog and shows the error message in a
                    // snackbar; answerResult is left unchanged.
                    toastCenter.showSnackbar(viewBinding.rootView, it.message)
                }
            }
        }
    }

    override fun setupViews() {
        // The scroll area is 40% of the screen's longest side, so a 2000 px side gives 800 px,
        // whatever the orientation.
        val view = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, (getLongestSide(application) * 0.4).toInt()
        )
        // constrain the scroll view to the answer area
        view.apply {
            topToTop = viewBinding.teacherFrame.id
            startToStart = viewBinding.teacherFrame.id
            endToEnd = viewBinding.teacherFrame.id
            viewBinding.secondScrollView.layoutParams = this
        }
        // Both players load and play as soon as they receive media, so setting mediaUrl is enough
        // to start playback.
        viewBinding.secondDialoguePlayer.apply {
            autoLoad = true
            setAutoPlay(true)
        }
        viewBinding.dialoguePlayer.apply {
            autoLoad = true
            setAutoPlay(true)
        }
    }

    override fun setupScreen() {
        screenName = "page_course"
        // The observer's analytics call reads sectionMode!!.key, which depends on this value being
        // set.
        sectionMode = SectionMode.Listening
    }

    override fun setupView(view: View) {
        super.setupView(view)
    }

    /**
     * The alive timer runs only while the host is resumed; it is stopped on pause and again on
     * destroy.
     */
    override fun getLifeCycleObserver(): LifecycleObserver = object : LifecycleObserver {
            @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
            fun onResume() {
                startAliveTimer()
            }

            @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                stopAliveTimer()
            }

            @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                stopAliveTimer()
            }
        }

    override fun onPlayerReady() {
        // The learning timer starts only if the view is visible when the player becomes ready.
        // courseSectionId!! throws if no section id is set.
        if (visibility == View.VISIBLE) {
            learningTimerCenter.start(courseSectionId!!.id)
        }
    }
}
