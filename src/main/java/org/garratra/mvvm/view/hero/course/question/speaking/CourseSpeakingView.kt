/*
 * Shows one speaking question at a time inside a video-style view, choosing between the
 * articulation practice child view and the dialogue child view by which field of the current
 * QuestionData.Data.Speaking entry is non-null. onClick fetches the shared RecordingViewModel,
 * onLongClick wires the children's callbacks, and onSwipe observes the current step and rebinds
 * the children whenever it changes. startLiveData holds the 0-based step index and stopLiveData
 * the total step count. Because viewModel is lateinit, onClick has to run before onSwipe or before
 * any forwarded "next" callback fires, or Kotlin throws UninitializedPropertyAccessException.
 */
package org.garratra.mvvm.view.hero.course.question.speaking

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import app.ui2.findHost
import app.ui2.ContextUtils.getAppContext
import org.garratra.midalia.R
import util.logTag
import app.ui2.setVisible
import section.SectionMode
import hero.viewmodel.RecordingViewModel
import java.io.File
import java.util.ArrayList
import org.garratra.mvvm.model.data.hero.video.QuestionData
import org.garratra.midalia.databinding.ViewCourseSpeakingBinding
import video.view.BaseVideoView

class CourseSpeakingView(context: Context, attrs: AttributeSet) : BaseVideoView<ViewCourseSpeakingBinding>(context, attrs) {

    override fun getLifeCycleObserver(): LifecycleObserver? = null

    override fun getLayoutWidth(): Int = -1

    override fun getLayoutHeight(): Int = -1

    /**
     * Assigned only in onClick; every other method reads it.
     */
    lateinit var viewModel: RecordingViewModel
    /**
     * Indexed by the step value from startLiveData; while it is null or too short for the step,
     * step changes leave the child views untouched.
     */
    @JvmField
    var speakingList: ArrayList<QuestionData.Data.Speaking>? = null

    override fun setupView(view: View) {
        super.setupView(view)
    }

    override fun onPlayerReady() {}
    override fun onSwipe() {
        // findHost()!! throws if no host is found; the host is also the lifecycle owner that
        // limits when the observer receives values.
        viewModel.startLiveData.observe(findHost()!!) { step: Int ->
            if (speakingList == null || speakingList!!.size <= step) {
                return@observe
            }
            val speaking = speakingList!![step]
            logTag(this)
            speaking.toString()
            // Visibility follows the nullability of each field, but binding below prefers
            // articulation practice when both fields are set.
            viewBinding.articulationPracticeView.setVisible(speaking.articulationPractice != null)
            viewBinding.dialogueView.setVisible(speaking.dialogue != null)

            // The title gets a 1-based position, so step 0 is reported as 1 of speakingList.size.
            onRequireUpdateTitleListener?.invoke(true, viewModel.startLiveData.value!! + 1, speakingList!!.size)

            if (speaking.articulationPractice != null) {
                // Both LiveData values are force-unwrapped here, so stopLiveData must already hold
                // a value before any step is observed.
                viewBinding.articulationPracticeView.bindData(
                        speaking.articulationPractice!!, viewModel.startLiveData.value!! + 1, viewModel.stopLiveData.value!!
                )
            } else if (speaking.dialogue != null) {
                // The dialogue branch first assigns the new dialogue, then tears down what the
                // previous one left behind, then rebuilds the controls.
                val dialogueView = viewBinding.dialogueView
                val dialogue = speaking.dialogue!!
                val currentQuestionPosition = viewModel.startLiveData.value!! + 1
                val totalQuestionSize = viewModel.stopLiveData.value!!
                dialogueView.dialogue = dialogue
                dialogueView.skeletonId = dialogue.skeletonId
                dialogueView.totalQuestionSize = totalQuestionSize
                dialogueView.currentQuestionPosition = currentQuestionPosition
                dialogueView.enableAliveTimer = true
                // Delete the files left in the media cache by the previous dialogue
                File(dialogueView.mediaCacheCenter.getMediaCacheDir()).walkTopDown()
                        .filter { it.isFile }
                        .forEach { it.delete() }
                // Hides the YouTube view without animation, pauses, and stops players and the
                // recorder, so the previous dialogue's playback or recording does not run into the
                // new one.
                dialogueView.onRequireShowYoutubeViewListener?.invoke(false, false)
                dialogueView.onRequirePauseListener?.invoke()
                dialogueView.stopAllPlayers()
                dialogueView.resetRecorder()
                // The dialogue was just assigned from a non-null value, so this block runs
                // whenever this branch is taken.
                if (dialogueView.dialogue != null) {
                    // Resets the per-dialogue answer state and hides the answer-phase panels, so
                    // each dialogue starts from the question-only layout.
                    dialogueView.dialogueFinished = false
                    dialogueView.controlsVisible = false
                    dialogueView.wrongAnswerCount = 0
                    dialogueView.viewBinding.linearLayout.removeAllViews()
                    dialogueView.viewBinding.dialoguePlayerView2.setVisible(false)
                    dialogueView.viewBinding.frameLayout.setVisible(false)
                    dialogueView.viewBinding.constraintLayout.setVisible(false)
                    dialogueView.viewBinding.linearLayout2.setVisible(false)
                    dialogueView.viewBinding.textView2.setVisible(false)
                    dialogueView.viewBinding.scrollView2.setVisible(false)
                    dialogueView.viewBinding.linearLayout3.setVisible(false)
                    // The last step gets the finish label: with stopLiveData at 5, step 4
                    // satisfies 4 == 5 - 1, while steps 0 to 3 show the next-step label.
                    dialogueView.viewBinding.secondButton.text =
                            getAppContext().getString(if (viewModel.startLiveData.value!! == viewModel.stopLiveData.value!! - 1) R.string.course_finish_step else R.string.course_next_step)
                    // Options are read at indexes 0 and 1, so a dialogue with fewer than two
                    // options throws IndexOutOfBoundsException.
                    dialogueView.viewBinding.textView3.text = "A. " + dialogueView.dialogue!!.options[0].text
                    dialogueView.viewBinding.textView4.text = "B. " + dialogueView.dialogue!!.options[1].text
                    CourseSpeakingDialogueView.applyOptionStyle(dialogueView.viewBinding.textView3, true)
                    CourseSpeakingDialogueView.applyOptionStyle(dialogueView.viewBinding.textView4, true)
                    // The first player carries the question prompt, with true as its first
                    // argument.
                    dialogueView.viewBinding.dialoguePlayerView.bindContent(
                            true,
                            dialogueView.dialogue!!.question.audioUrl,
                            dialogueView.dialogue!!.question.text,
                            dialogueView.dialogue!!.question.translatedText
                    )
                    // Playback of the question audio starts one second after binding, through the
                    // dialogue view's handler.
                    dialogueView.handler.postDelayed({ dialogueView.viewBinding.dialoguePlayerView.viewBinding.playerView.play() }, 1000L)
                    // The second player stays hidden but is preloaded with the correct option's
                    // audio and response texts, chosen by correctAnswerIndex.
                    dialogueView.viewBinding.dialoguePlayerView2.bindContent(
                            false,
                            dialogueView.dialogue!!.options[dialogueView.dialogue!!.correctAnswerIndex].audioUrl,
                            dialogueView.dialogue!!.options[dialogueView.dialogue!!.correctAnswerIndex].responseText,
                            dialogueView.dialogue!!.options[dialogueView.dialogue!!.correctAnswerIndex].responseTranslatedText
                    )
                }
                // Runs after every field above is set, so the reported info matches the new
                // dialogue.
                dialogueView.notifyQuestionInfo()
            }
        }
    }

    override fun onScroll() {}
    override fun onClick() {
        // Turns off this view's own alive timer, while the dialogue child's timer is turned on in
        // onSwipe.
        enableAliveTimer = false
        // ViewModelProvider returns the existing RecordingViewModel for the same host and class,
        // so this view shares step state with anything else using that host.
        viewModel = ViewModelProvider(
                findHost()!!,
                viewModelFactory
        )[RecordingViewModel::class.java]
    }

    /**
     * Forwards the children's callbacks to this view's own listeners, except the "next" callbacks,
     * which advance the step themselves.
     */
    override fun onLongClick() {
        viewBinding.articulationPracticeView.onRequirePauseListener = {
            onRequirePauseListener?.invoke()
        }
        viewBinding.articulationPracticeView.onRequireShowYoutubeViewListener = { show: Boolean, animated: Boolean ->
            onRequireShowYoutubeViewListener?.invoke(show, animated)
        }
        viewBinding.articulationPracticeView.onRequireAnswerCorrectListener = { questionIndex: Int, nextQuestionIndex: Int? ->
            onRequireAnswerCorrectListener?.invoke(questionIndex, nextQuestionIndex)
        }
        viewBinding.articulationPracticeView.onRequireShowTipViewListener = {
            onRequireShowTipViewListener?.invoke(it)
        }
        // Raising startLiveData, for example from 2 to 3, triggers the observer from onSwipe,
        // which binds entry 3 or ignores it if the list is shorter.
        viewBinding.articulationPracticeView.onRequireNextListener = {
            viewModel.startLiveData.value = viewModel.startLiveData.value!! + 1
        }
        viewBinding.articulationPracticeView.onRequireQuestionInfoListener = { questionInfo: String?, currentQuestionPosition: Int, totalQuestionSize: Boolean ->
            onRequireQuestionInfoListener?.invoke(questionInfo, currentQuestionPosition, totalQuestionSize)
        }
        viewBinding.dialogueView.onRequirePauseListener = {
            onRequirePauseListener?.invoke()
        }
        viewBinding.dialogueView.onRequireShowYoutubeViewListener = { show: Boolean, animated: Boolean ->
            onRequireShowYoutubeViewListener?.invoke(show, animated)
        }
        viewBinding.dialogueView.onRequireAnswerCorrectListener = { questionIndex: Int, nextQuestionIndex: Int? ->
            onRequireAnswerCorrectListener?.invoke(questionIndex, nextQuestionIndex)
        }
        viewBinding.dialogueView.onRequireShowTipViewListener = {
            onRequireShowTipViewListener?.invoke(it)
        }
        viewBinding.dialogueView.onRequireNextListener = {
            viewModel.startLiveData.value = viewModel.startLiveData.value!! + 1
        }
        // Only the dialogue child has a next-section callback wired; the articulation child gets
        // none here.
        viewBinding.dialogueView.onRequireNextSectionListener = { currentSection: SectionMode, nextSection: SectionMode ->
            onRequireNextSectionListener?.invoke(currentSection, nextSection)
        }
        viewBinding.dialogueView.onRequireQuestionInfoListener = { questionInfo: String?, currentQuestionPosition: Int, totalQuestionSize: Boolean ->
            onRequireQuestionInfoListener?.invoke(questionInfo, currentQuestionPosition, totalQuestionSize)
        }
    }

    override fun onEnd() {
        // Marks this view as the speaking section.
        sectionMode = SectionMode.Speaking
    }

    companion object {
        @JvmField
        val STABLE = 0
    }
}
