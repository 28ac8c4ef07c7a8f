/*
 * Runs a spoken-dialogue exercise: it plays a prompt, records the learner's reply, uploads it and
 * adds a dialogue turn that shows the result. The listeners react to buttons and recorder
 * callbacks. When recording finishes, the done callback sends the audio through
 * CourseSendAnswerRequest. The observer on viewModel.stopSource then handles the loading, success
 * and error states, counts failed recordings and calls addDialogueTurn. The three view lists
 * collect every turn, so stopAllPlayers and the final player's completion can pause or reveal all
 * of them. viewModel is lateinit and assigned only in setupViewModel, so no recorder callback,
 * observer or resetRecorder call may run before it.
 */
package org.garratra.mvvm.view.hero.course.question.speaking

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import section.SectionMode
import kotlin.jvm.internal.Ref
import app.widget.setTextResource as setLocalizedText
import org.garratra.mvvm.model.data.hero.course.CourseSendAnswerResultData
import org.garratra.mvvm.model.data.hero.video.QuestionData
import org.garratra.mvvm.view.hero.speaking.DialogueAnswerView
import org.garratra.mvvm.view.hero.speaking.DialoguePlayerView
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewCourseSpeakingDialogueBinding
import org.garratra.midalia.databinding.ViewItemSpeakingDialogueBinding
import app.speaking.AnswerCompletionTask
import app.course.api.CourseSendAnswerRequest
import app.ui2.findHost
import app.speaking.HideWrongAnswerTask
import app.speaking.NoOpAction
import app.result.Result
import app.ui2.ContextUtils
import logging.DebugLog
import app.ui2.findActivity
import app.ui2.throttleClicks
import app.ui2.setVisible
import video.view.BaseVideoView
import hero.viewmodel.RecordingViewModel

class CourseSpeakingDialogueView(context: Context, attrs: AttributeSet) :
  BaseVideoView<ViewCourseSpeakingDialogueBinding>(context, attrs) {

  /**
   * Reading this before setupViewModel assigns it throws UninitializedPropertyAccessException.
   */
  lateinit var viewModel: RecordingViewModel

  /**
   * When this is null, addDialogueTurn returns without adding anything, but the recorder's done
   * listener dereferences it with !! and throws.
   */
  var dialogue: QuestionData.Data.Speaking.Dialogue? = null
  /**
   * Goes up only when the upload result reports a confidence of exactly 0 or carries a recording
   * error code, and nothing in this class lowers it.
   */
  var wrongAnswerCount = 0
  /**
   * Makes sure the recorder controls are revealed once, on whichever comes first of the prompt
   * player's pause or completion.
   */
  var controlsVisible = false
  /**
   * Makes sure the translation reveal in dialoguePlayerView2's completion listener runs only once.
   */
  var dialogueFinished = false
  /**
   * A Kotlin property named handler would compile to getHandler(), which clashes with
   * View.getHandler(), so the getter is renamed. The no-argument Handler binds to the looper of
   * the thread that builds the view.
   */
  @get:JvmName("dialogueHandler")
  val handler = Handler()
  private val maxWrongAnswers = 3

  /**
   * The three lists each get one entry per addDialogueTurn call, so the same index in each refers
   * to the same turn.
   */
  val answerViews = mutableListOf<DialogueAnswerView>()
  val playerViews = mutableListOf<DialoguePlayerView>()
  val questionViews = mutableListOf<DialoguePlayerView>()

  /**
   * The ViewModel is scoped to the host found by findHost, which throws via !! if there is none.
   * The recorder is limited to 30000 ms (30 s) and writes to the ViewModel's temp path, which the
   * upload later reads.
   */
  override fun setupViewModel() {
    val myActivity = findHost()!!
    val factory = viewModelFactory
    val owner = myActivity
    val klass = RecordingViewModel::class
    viewModel = ViewModelProvider(owner, factory).get(klass.java)

    viewBinding.recorderButton.apply {
      maxDuration = 30000L
      setOutputFilePath(viewModel.tempRecordingPath)
    }
  }

  override fun setupListeners() {

    // linearLayout2 is shown after the third failed recording, and this button then adds the
    // correct option as a turn with its icon hidden.
    viewBinding.firstButton.throttleClicks {
      viewBinding.linearLayout2.setVisible(false)

      addDialogueTurn(true, true)
    }

    // The 2 s throttle stops double taps from skipping twice. All players are paused and the timer
    // is reset before the host moves on, so no audio keeps playing.
    viewBinding.secondButton.throttleClicks(2L * 1000) {
      stopAllPlayers()
      resetLearningTimer()
      onRequireNextListener?.invoke()
    }

    viewBinding.thirdButton.throttleClicks(2L * 1000) {
      stopAllPlayers()
      resetLearningTimer()
      // Older courses continue to the Review section and newer ones to Feedback.
      if (oldCourse) {
        onRequireNextSectionListener?.invoke(SectionMode.Speaking, SectionMode.Review)
      } else {
        onRequireNextSectionListener?.invoke(SectionMode.Speaking, SectionMode.Feedback)
      }
    }

    // Pauses the host's playback so it does not compete with the microphone.
    viewBinding.recorderButton.setOnStartRecordListener {
      onRequirePauseListener?.invoke()
      viewBinding.textView.setLocalizedText(R.string.speaking)
    }
    // The too-short, too-long and error callbacks all reset the recorder so the next attempt
    // writes to the same temp file.
    viewBinding.recorderButton.setOnTooShortListener {
      resetRecorder()
      toastCenter.showSnackbar(
        this,
        ContextUtils.localizedResources().getString(R.string.record_too_short)
      )
    }
    viewBinding.recorderButton.setOnTooLongListener {
      resetRecorder()
      toastCenter.showSnackbar(
        this,
        ContextUtils.localizedResources().getString(R.string.record_too_long)
      )
    }
    viewBinding.recorderButton.setOnErrorListener {
      resetRecorder()
      toastCenter.showSnackbar(
        this,
        ContextUtils.localizedResources().getString(R.string.no_listenning_user_speaking)
      )
    }
    // Hides the prompt and controls while the answer uploads. The result arrives through the
    // stopSource observer, which either shows the controls again through showRetryPrompt or adds a
    // turn.
    viewBinding.recorderButton.setOnDoneListener { _ ->
      viewBinding.textView2.setVisible(false)
      viewBinding.textView.text = ContextUtils.localizedResources().getString(R.string.doublecheck)
      viewBinding.scrollView2.setVisible(false)
      viewBinding.linearLayout3.setVisible(false)

      scrollToBottom()
      CourseSendAnswerRequest.sendAnswer(viewModel.recordingStateHolder.reviewAdapter.value,
        review = isReview,
        questionId = courseId,
        skeletonId = dialogue!!.skeletonId,
        learningTime = learningTimerCenter.learningTime,
        audioFilePath = viewModel.tempRecordingPath
      )
    }

    // This listener and the completion listener below have the same body, and controlsVisible lets
    // only the first one act.
    viewBinding.dialoguePlayerView.setOnPauseListener {
      if (!controlsVisible) {
        viewBinding.linearLayout3.setVisible(true)
        viewBinding.scrollView2.setVisible(true)
        scrollToBottom()
        controlsVisible = true
      }
    }
    viewBinding.dialoguePlayerView.setOnCompletionListener {
      if (!controlsVisible) {
        viewBinding.linearLayout3.setVisible(true)
        viewBinding.scrollView2.setVisible(true)
        scrollToBottom()
        controlsVisible = true
      }
    }
    // Completion of the final player reveals the translations of every turn. frameLayout or
    // constraintLayout is then chosen by the ViewModel's start and stop values: with start 2 and
    // stop 4, 2 < 3 shows frameLayout; with start 3 and stop 4, the values are equal and
    // constraintLayout shows. If start is 4 or more, both stay hidden, and a null value throws.
    viewBinding.dialoguePlayerView2.setOnCompletionListener {
      if (!dialogueFinished) {
        // show all text
        viewBinding.dialoguePlayerView.showTranslation()
        answerViews.forEach {
          it.viewBinding.textView3.setVisible(true)
        }
        playerViews.forEach {
          it.showTranslation()
        }
        questionViews.forEach {
          it.showTranslation()
        }
        viewBinding.dialoguePlayerView2.showTranslation()
        viewBinding.frameLayout.setVisible(
          viewModel.startLiveData.value!! < viewModel.stopLiveData.value!! - 1
        )
        viewBinding.constraintLayout.setVisible(
          viewModel.startLiveData.value!! == viewModel.stopLiveData.value!! - 1
        )
        scrollToBottom()

        dialogueFinished = true
      }
    }
  }

  /**
   * The observer is tied to the host's lifecycle, so it stops when the host is destroyed.
   */
  override fun setupObservers() {
    findHost()!!.also { lifecycleOwner ->
      viewModel.stopSource.observe(lifecycleOwner, Observer { result ->
        when (result) {
          is Result.LoadingState<*> -> {
            loadingDialog?.show()
          }

          is Result.Success<*> -> {
            val data = (result.value as CourseSendAnswerResultData).data
            loadingDialog?.dismiss()
            // && binds tighter than ||, so this reads as (confidence is non-null and 0) or (an
            // error code is present). A low but non-zero confidence does not count as a failure.
            if (data.dialogue!!.recordingInfo.confidence != null
                && data.dialogue.recordingInfo.confidence == 0
                || data.dialogue.recordingError.code != null
            ) {
              wrongAnswerCount++
            }
            // The third failure shows linearLayout2 instead of the retry prompt, leaving
            // firstButton to reveal the answer.
            if (wrongAnswerCount == maxWrongAnswers) {
              toastCenter.showSnackbar(
                this,
                ContextUtils.localizedResources().getString(R.string.min_video_back)
              )
              viewBinding.linearLayout2.setVisible(true)
            } else {
              // The failure test is repeated so that, below the limit, a failed recording gets a
              // snackbar and the recorder controls back instead of a new turn.
              if ((data.dialogue!!.recordingInfo.confidence != null
                  && data.dialogue.recordingInfo.confidence == 0
                  ) || data.dialogue.recordingError.code != null
              ) {
                toastCenter.showSnackbar(
                  this,
                  ContextUtils.localizedResources().getString(R.string.no_listenning_user_speaking)
                )
                showRetryPrompt()
              } else {
                if (wrongAnswerCount == maxWrongAnswers && !data.dialogue.isCorrect) {
                  toastCenter.showSnackbar(
                    this,
                    ContextUtils.localizedResources().getString(R.string.min_video_back)
                  )
                  viewBinding.linearLayout2.setVisible(true)
                } else {
                  // The analytics event is sent before learningTime is set to 0, so it reports the
                  // time spent on this answer.
                  analyticsCenter.clickCourseQuestion(
                    skeletonId,
                    sectionMode!!.key,
                    totalQuestionSize,
                    currentQuestionPosition,
                    learningTimerCenter.learningTime,
                    null
                  )
                  learningTimerCenter.learningTime = 0
                  // hideIcon is false here, so a correct turn keeps its icon.
                  addDialogueTurn(data.dialogue.isCorrect, false)

                  if (data.dialogue.exp > 0) {
                    onRequireAnswerCorrectListener?.invoke(data.dialogue.exp, null)
                  }
                }
              }
            }
          }

          is Result.Error<*> -> {
            // The snackbar carries a refresh callback bound to this view so the upload can be
            // retried.
            loadingDialog?.dismiss()
            toastCenter.showSnackbar(
              this,
              ContextUtils.localizedResources().getString(R.string.upload_answer_failed),
              SpeakingDialogueRefreshCallback(this)
            )
          }
          else -> {
          }
        }
      })
    }
  }

  /**
   * scrollView2 is set to 30% of the screen's longest side, for example 600 px on a 2000 px
   * screen.
   */
  override fun setupViews() {
    val height = (ContextUtils.getLongestSide(application) * 0.3).toInt()

    val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height)

    viewBinding.scrollView2.layoutParams = params
  }

  override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

  override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

  /**
   * sectionMode must be set here because the analytics call dereferences it with !!.
   */
  override fun onPreCreate() {
    screenName = "page_course"
    sectionMode = SectionMode.Speaking
  }

  override fun setupView(
    view: View
  ) {
    super.setupView(view)
  }

  /**
   * The alive timer runs only while the host is resumed: it starts on resume and stops on pause
   * and on destroy.
   */
  override fun getLifeCycleObserver(): LifecycleObserver = object : LifecycleObserver {
      @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
      fun onDestroy() {
        stopAliveTimer()
      }

      @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
      fun onPause() {
        stopAliveTimer()
      }

      @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
      fun onResume() {
        startAliveTimer()
      }

    }

  /**
   * The learning timer starts only when this view is visible, and courseSectionId must be
   * non-null.
   */
  override fun onPlayerReady() {
    if (visibility == View.VISIBLE) {
      learningTimerCenter.start(courseSectionId!!.id)
    }
  }

  /**
   * Appends one turn: the question player, the chosen option's player and an answer card styled
   * green or red. Its views are registered in the three lists, and a correct answer also plays the
   * closing player. With correctAnswerIndex 0, a wrong answer shows option 1.
   */
  fun addDialogueTurn(
    isCorrect: Boolean,
    hideIcon: Boolean
  ) {
    val dialogue = this.dialogue ?: return

    // a wrong answer shows the other of the two options
    val answerIdx =
      if (isCorrect) dialogue.correctAnswerIndex else 1 - dialogue.correctAnswerIndex

    val container = viewBinding.linearLayout
    DebugLog.log(this)

    // Inflated without a parent and attached to linearLayout further down, after all its content
    // is bound.
    val view = ViewItemSpeakingDialogueBinding.inflate(LayoutInflater.from(context))

    if (hideIcon) {
      view.answerView.viewBinding.imageView.setVisible(false)
    }
    val answerPlayer = view.secondPlayerView.also {
      it.bindContent(
        false,
        dialogue.options[answerIdx].audioUrl,
        dialogue.options[answerIdx].responseText,
        dialogue.options[answerIdx].responseTranslatedText
      )
    }

    val questionPlayer = view.firstPlayerView.also {
      it.bindContent(
        true,
        dialogue.question.audioUrl,
        dialogue.question.text,
        dialogue.question.translatedText
      )
    }

    val answerView = view.answerView.also {
      it.viewBinding.textView1.text = dialogue.options[answerIdx].text
      it.viewBinding.textView3.text = dialogue.options[answerIdx].translatedText
      val drawableId = if (isCorrect) R.drawable.bg_quiz_test_item_correct
      else R.drawable.bg_quiz_test_item_wrong
      // findActivity is dereferenced with !!, so the card must belong to an activity-backed
      // context.
      it.viewBinding.linearLayout.background = ContextCompat.getDrawable(it.findActivity()!!, drawableId)
      // The translation stays hidden until the final player completes and the reveal loop shows
      // it.
      it.viewBinding.textView3.setVisible(false)
      it.viewBinding.imageView.setVisible(isCorrect)
    }

    // HideWrongAnswerTask runs on this view's handler one second later, with the turn's binding
    // and whether the answer was correct.
    handler.postDelayed(HideWrongAnswerTask(isCorrect, view, this), 1000)

    // Each turn gets its own BooleanRef, starting false, as a mutable flag shared with its
    // AnswerCompletionTask.
    val completionState = Ref.BooleanRef()
    answerPlayer.setOnCompletionListener(AnswerCompletionTask(completionState, view, this))

    questionPlayer.setOnCompletionListener(NoOpAction.instance)

    answerViews.add(answerView)
    playerViews.add(answerPlayer)
    questionViews.add(questionPlayer)

    container.addView(view.root)

    // Only a correct turn starts dialoguePlayerView2, whose completion reveals all translations.
    if (isCorrect) {
      viewBinding.dialoguePlayerView2.also {
        it.setVisible(true)
        it.viewBinding.playerView.play()
      }

      scrollToBottom()
    }
  }

  /**
   * Answer cards have no player, so only the two fixed players and each turn's question and answer
   * players are paused.
   */
  fun stopAllPlayers() {
    viewBinding.dialoguePlayerView.viewBinding.playerView.pause()
    viewBinding.dialoguePlayerView2.viewBinding.playerView.pause()

    playerViews.forEach {
      it.viewBinding.playerView.pause()
    }

    questionViews.forEach {
      it.viewBinding.playerView.pause()
    }
  }

  /**
   * Shows again the controls that the recorder's done listener hid.
   */
  fun showRetryPrompt() {
    viewBinding.textView.text = ContextUtils.localizedResources().getString(R.string.doublecheck)
    viewBinding.scrollView2.setVisible(true)
    viewBinding.linearLayout3.setVisible(true)
  }

  /**
   * The path is applied again after reset so the next recording lands in the file that the upload
   * reads.
   */
  fun resetRecorder() {
    val path = viewModel.tempRecordingPath
    DebugLog.log(this)

    viewBinding.recorderButton.also {
      it.reset()
      it.setOutputFilePath(path)
    }
  }

  /**
   * The 50 ms delay lets newly shown or added views lay out before scrolling, so the scroll
   * reaches the real bottom.
   */
  fun scrollToBottom() {
    viewBinding.scrollView.postDelayed({ viewBinding.scrollView.fullScroll(View.FOCUS_DOWN) }, 50L)
  }

  companion object {
    fun applyOptionStyle(
      textView: TextView,
      answered: Boolean
    ) {
      // The colours are ARGB literals: an opaque light grey background, and text in 80%-alpha
      // black when answered or light grey when not. toInt is needed because these hex literals are
      // Longs that exceed Int's range.
      textView.background = ColorDrawable(0xfff5f5f5.toInt())
      textView.setTextColor((if (answered) 0xcc000000 else 0xffc8c8c8).toInt())
    }
  }
}
